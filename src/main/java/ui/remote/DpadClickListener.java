/*
 * A click listener for the D-pad screen that switches on its index. Index 0 sets the view model to
 * state 1 and index 1 sets state 3. Any other index sends BACK to the session, passing a
 * SelectKeyAction as each of the two callbacks, then sets state 1.
 */
package ui.remote;

import android.view.View;

import app.tv.RokuSession;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

public final class DpadClickListener implements View.OnClickListener {

    public final int index;
    public final RemoteDpadFragment fragment;

    public DpadClickListener(RemoteDpadFragment remoteDpadFragment, int i) {
        this.index = i;
        this.fragment = remoteDpadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RemoteDpadFragment remoteDpadFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteDpadFragment.R;
                Intrinsics.checkNotNullParameter(remoteDpadFragment, "this$0");
                remoteDpadFragment.getViewModel().setState(1);
                return;
            case 1:
                int i3 = RemoteDpadFragment.R;
                Intrinsics.checkNotNullParameter(remoteDpadFragment, "this$0");
                remoteDpadFragment.getViewModel().setState(3);
                return;
            default:
                int i4 = RemoteDpadFragment.R;
                Intrinsics.checkNotNullParameter(remoteDpadFragment, "this$0");
                RokuSession session = remoteDpadFragment.getSession();
                if (session != null) {
                    // Both SelectKeyAction indices send SELECT, so whichever callback
                    // sendKeyAction calls, the follow-up key is the same.
                    session.sendKeyAction(KeyAction.BACK, new SelectKeyAction(remoteDpadFragment, 0), new SelectKeyAction(remoteDpadFragment, 1));
                }
                // This is posted even when the session is null and no key went out.
                remoteDpadFragment.getViewModel().setState(1);
                return;
        }
    }
}
