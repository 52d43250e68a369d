/*
 * A click listener for two connect-screen buttons. Index 0 posts ConnectStepAction step 1, which
 * sets the view model to state 2. Any other index posts step 3, which finishes the host activity.
 */
package ui.remote;

import android.view.View;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {

    public final int index;
    public final ConnectFragment fragment;

    public ConnectClickListener(ConnectFragment connectFragment, int i) {
        this.index = i;
        this.fragment = connectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ConnectFragment connectFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                // The step is handed to AppUtils.post with its own fragment reference, not applied
                // inside onClick.
                AppUtils.post(new ConnectStepAction(connectFragment, 1));
                return;
            default:
                int i3 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                // Step 3 ends the whole activity, not just this fragment.
                AppUtils.post(new ConnectStepAction(connectFragment, 3));
                return;
        }
    }
}
