/*
 * One click listener class serves several header buttons, told apart by the index given at
 * construction. Back is handled directly through the OnBackPressedDispatcher. The other indexes
 * are translated to a different RokuNavigationAction index and run through
 * AppUtils.runOnMainThread.
 */
package app.roku.tasks;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;

public final class RokuHeaderClickListener implements View.OnClickListener {
    public final int index;
    public final RokuMainActivity activity;

    public RokuHeaderClickListener(RokuMainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // 0: back, 1: subscribe, 2: settings, otherwise: search for devices again
    @Override
    public final void onClick(View view) {
        RokuMainActivity rokuMainActivity = this.activity;
        switch (this.index) {
            case 0: {
                int i = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity, "this$0");
                rokuMainActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int i2 = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity, "this$0");
                // Listener index 1 maps to action index 2, which falls into RokuNavigationAction's
                // default branch and opens the subscribe screen.
                AppUtils.runOnMainThread(new RokuNavigationAction(rokuMainActivity, 2));
                return;
            }
            case 2: {
                int i3 = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity, "this$0");
                AppUtils.runOnMainThread(new RokuNavigationAction(rokuMainActivity, 1));
                return;
            }
            default: {
                int i4 = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity, "this$0");
                // Action index 0 starts device search and finishes this activity, so any index
                // other than 0, 1 or 2, negatives included, closes the Roku screen.
                AppUtils.runOnMainThread(new RokuNavigationAction(rokuMainActivity, 0));
                return;
            }
        }
    }
}
