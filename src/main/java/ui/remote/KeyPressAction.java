/*
 * Sends one keypad key to the fragment's session, chosen by index. When the session is null, every
 * step does nothing except step 4, which still sets the view model to state 2. KeypadClickListener
 * creates these, but its indices map to steps out of order. For example, listener index 6 posts
 * step 0 and listener index 4 posts step 10.
 */
package ui.remote;

import app.tv.RokuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

public final class KeyPressAction implements Function0 {

    public final int index;
    public final RemoteKeypadFragment fragment;

    public KeyPressAction(RemoteKeypadFragment remoteKeypadFragment, int i) {
        this.index = i;
        this.fragment = remoteKeypadFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RemoteKeypadFragment remoteKeypadFragment = this.fragment;
        switch (i) {
            // Reached from KeypadClickListener index 6.
            case 0:
                int i2 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session = remoteKeypadFragment.getSession();
                if (session != null) {
                    session.sendKey(KeyAction.Lit_2);
                }
                return unit;
            // Reached from KeypadClickListener index 1.
            case 1:
                int i3 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session2 = remoteKeypadFragment.getSession();
                if (session2 != null) {
                    session2.sendKey(KeyAction.Lit_9);
                }
                return unit;
            // Reached from KeypadClickListener index 10.
            case 2:
                int i4 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session3 = remoteKeypadFragment.getSession();
                if (session3 != null) {
                    session3.sendKey(KeyAction.Lit_6);
                }
                return unit;
            // Reached from KeypadClickListener index 8.
            case 3:
                int i5 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session4 = remoteKeypadFragment.getSession();
                if (session4 != null) {
                    session4.sendKey(KeyAction.Lit_4);
                }
                return unit;
            // Reached from KeypadClickListener index 3; this is the only keypad step that also
            // changes state.
            case 4:
                int i6 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session5 = remoteKeypadFragment.getSession();
                if (session5 != null) {
                    session5.sendKey(KeyAction.SELECT);
                }
                // State 2 is posted after SELECT and also when there is no session, so the screen
                // state changes either way.
                remoteKeypadFragment.getViewModel().setState(2);
                return unit;
            // Reached from the listener's default branch, which covers any index above 11.
            case 5:
                int i7 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session6 = remoteKeypadFragment.getSession();
                if (session6 != null) {
                    session6.sendKey(KeyAction.Lit_8);
                }
                return unit;
            // Reached from KeypadClickListener index 5.
            case 6:
                int i8 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session7 = remoteKeypadFragment.getSession();
                if (session7 != null) {
                    session7.sendKey(KeyAction.Lit_1);
                }
                return unit;
            // Reached from KeypadClickListener index 2.
            case 7:
                int i9 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session8 = remoteKeypadFragment.getSession();
                if (session8 != null) {
                    session8.sendKey(KeyAction.BACKSPACE);
                }
                return unit;
            // Reached from KeypadClickListener index 9.
            case 8:
                int i10 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session9 = remoteKeypadFragment.getSession();
                if (session9 != null) {
                    session9.sendKey(KeyAction.Lit_5);
                }
                return unit;
            // Reached from KeypadClickListener index 7.
            case 9:
                int i11 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session10 = remoteKeypadFragment.getSession();
                if (session10 != null) {
                    session10.sendKey(KeyAction.Lit_3);
                }
                return unit;
            // Reached from KeypadClickListener index 4.
            case 10:
                int i12 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session11 = remoteKeypadFragment.getSession();
                if (session11 != null) {
                    session11.sendKey(KeyAction.Lit_0);
                }
                return unit;
            // Step 11 and any unmapped step send Lit_7. KeypadClickListener index 11 posts step
            // 11.
            default:
                int i13 = RemoteKeypadFragment.R;
                Intrinsics.checkNotNullParameter(remoteKeypadFragment, "this$0");
                RokuSession session12 = remoteKeypadFragment.getSession();
                if (session12 != null) {
                    session12.sendKey(KeyAction.Lit_7);
                }
                return unit;
        }
    }
}
