/*
 * A Function0 bound to an InitActivity, handed to the ad code so it can read the ad request
 * interval later, on demand, instead of taking a fixed value at construction.
 */
package app.splash;

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity;
import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;
import app.callback.types.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final InitActivity activity;

    public ActivityCallback(InitActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseActivity activity = this.activity;
        // Kind 0 and every other kind return the same value from the activity's universal view
        // model; the kind only tells the two call sites apart.
        switch (i) {
            case 0:
                int i2 = InitActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return activity.getUniversalViewModel().getAdRequestInterval();
            default:
                int i3 = InitActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return activity.getUniversalViewModel().getAdRequestInterval();
        }
    }
}
