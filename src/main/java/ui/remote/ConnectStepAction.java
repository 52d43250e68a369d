/*
 * Runs the connect flow as numbered steps, each a Function0 that captures the fragment and an
 * index. Step 0 posts step 2. Step 2 calls launchApp on the session with steps 4 and 5 as its two
 * callbacks, and step 5 calls launchApp again with steps 6 and 7. Steps 4 and 6 send SELECT and
 * set state 1. Step 7 only sets state 1, step 1 sets state 2, and step 3 finishes the activity.
 */
package ui.remote;

import app.tv.RokuSession;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

public final class ConnectStepAction implements Function0 {

    public final int index;
    public final ConnectFragment fragment;

    public ConnectStepAction(ConnectFragment connectFragment, int i) {
        this.index = i;
        this.fragment = connectFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ConnectFragment connectFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                // Step 0 does no work itself; it defers the launch by posting step 2.
                AppUtils.post(new ConnectStepAction(connectFragment, 2));
                return unit;
            case 1:
                int i3 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                connectFragment.getViewModel().setState(2);
                return unit;
            case 2:
                int i4 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                RokuSession session = connectFragment.getSession();
                if (session != null) {
                    // When getSession() is null, no callbacks are created, so neither step 4 nor
                    // step 5 runs and the state stays as it was.
                    session.launchApp(new ConnectStepAction(connectFragment, 4), new ConnectStepAction(connectFragment, 5));
                }
                return unit;
            case 3:
                int i5 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                // requireActivity throws if the fragment has already been detached.
                connectFragment.requireActivity().finish();
                return unit;
            case 4:
                int i6 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                RokuSession session2 = connectFragment.getSession();
                if (session2 != null) {
                    session2.sendKey(KeyAction.SELECT);
                }
                // State 1 is posted after SELECT, and also when there is no session.
                connectFragment.getViewModel().setState(1);
                return unit;
            case 5:
                int i7 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                RokuSession session3 = connectFragment.getSession();
                if (session3 != null) {
                    // A second launchApp attempt. Its second callback is step 7, which makes no
                    // further launchApp call, so the chain ends after this retry.
                    session3.launchApp(new ConnectStepAction(connectFragment, 6), new ConnectStepAction(connectFragment, 7));
                }
                return unit;
            case 6:
                int i8 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                RokuSession session4 = connectFragment.getSession();
                if (session4 != null) {
                    session4.sendKey(KeyAction.SELECT);
                }
                connectFragment.getViewModel().setState(1);
                return unit;
            default:
                int i9 = ConnectFragment.R;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                // Index 7 and any unknown index end up here: state 1 is set and no key is sent.
                connectFragment.getViewModel().setState(1);
                return unit;
        }
    }
}
