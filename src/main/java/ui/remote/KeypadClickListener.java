/*
 * A click listener for the keypad screen. Index 0 sends BACK to the session with two
 * ScreenActionFunction callbacks and sets the view model to state 0. Every other index posts a
 * KeyPressAction whose step number differs from the listener index. For example, listener 3 posts
 * step 4, which sends SELECT and sets state 2.
 */
package ui.remote;

import android.view.View;

import app.ads.ScreenActionFunction;
import app.tv.RokuSession;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

public final class KeypadClickListener implements View.OnClickListener {

    public final int index;
    public final RemoteKeypadFragment fragment;

    public KeypadClickListener(RemoteKeypadFragment remoteKeypadFragment, int i) {
        this.index = i;
        this.fragment = remoteKeypadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RemoteKeypadFragment remoteKeypadFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session = remoteKeypadFragment.getSession();
                if (session != null) {
                    // ScreenActionFunction 27 and 28 become the two callbacks of sendKeyAction;
                    // without a session, neither is created.
                    session.sendKeyAction(KeyAction.BACK, new ScreenActionFunction(27), new ScreenActionFunction(28));
                }
                // State 0 is posted whether or not a session existed.
                remoteKeypadFragment.getViewModel().setState(0);
                return;
            case 1:
                int i3 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 1 sends Lit_9. The key goes out from the posted action, not inside onClick.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 1));
                return;
            case 2:
                int i4 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 7 sends BACKSPACE.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 7));
                return;
            case 3:
                int i5 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 4 sends SELECT and also sets state 2.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 4));
                return;
            case 4:
                int i6 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 10 sends Lit_0.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 10));
                return;
            case 5:
                int i7 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 6 sends Lit_1.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 6));
                return;
            case 6:
                int i8 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 0 sends Lit_2.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 0));
                return;
            case 7:
                int i9 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 9 sends Lit_3.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 9));
                return;
            case 8:
                int i10 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 8 sends Lit_4.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 3));
                return;
            case 9:
                int i11 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 5 would send Lit_8, but this posts step 8, which sends Lit_5.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 8));
                return;
            case 10:
                int i12 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 2 sends Lit_6.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 2));
                return;
            case 11:
                int i13 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Step 11 falls into KeyPressAction's default branch and sends Lit_7.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 11));
                return;
            default:
                int i14 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                // Any index above 11 lands here and posts step 5, which sends Lit_8.
                AppUtils.post(new KeyPressAction(remoteKeypadFragment, 5));
                return;
        }
    }
}
