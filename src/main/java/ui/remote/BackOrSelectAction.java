/*
 * Runs one of two welcome-screen steps, chosen by index. Index 0 makes the host activity's back
 * dispatcher handle a back press. Any other index sends SELECT to the fragment's session and moves
 * the view model to state 1. WelcomeClickListener creates both variants.
 */
package ui.remote;

import app.ads.ScreenActionFunction;
import app.tv.RokuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

public final class BackOrSelectAction implements Function0 {
    public final int index;
    public final WelcomeFragment fragment;

    public BackOrSelectAction(WelcomeFragment welcomeFragment, int i) {
        this.index = i;
        this.fragment = welcomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        WelcomeFragment welcomeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = WelcomeFragment.R;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // requireActivity throws if the fragment is not attached to an activity when this
                // runs.
                welcomeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                int i3 = WelcomeFragment.R;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                RokuSession session = welcomeFragment.getSession();
                if (session != null) {
                    // StatusNotifyAction(0) only returns Unit, so ScreenActionFunction(29) is the
                    // only callback here that can have an effect.
                    session.sendKeyAction(KeyAction.SELECT, new ScreenActionFunction(29), new StatusNotifyAction(0));
                }
                // This runs even when getSession() returned null, so the state moves to 1 whether
                // or not a key was sent.
                welcomeFragment.getViewModel().setState(1);
                return unit;
        }
    }
}
