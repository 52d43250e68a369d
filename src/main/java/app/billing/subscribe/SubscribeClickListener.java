/*
 * Turns clicks on the subscribe screen's views into SubscribeAction runs. Each instance carries a
 * listener id fixed at construction. onClick maps that id to an action id and hands the action to
 * AppUtils.runAsync, so a listener id generally differs from the action id it runs.
 */
package app.billing.subscribe;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class SubscribeClickListener implements View.OnClickListener {
    /**
     * Listener id, not an action id. 0 runs action 7 (close), 1 runs 6 (privacy page), 2 runs 2
     * (terms page), 3 runs 4 (yearly purchase), 4 runs 5 (monthly purchase) and 5 runs 3 (lifetime
     * purchase). Any other value runs 8, which registers the purchase-result handler.
     */
    public final int id;
    public final SubscribeActivity activity;

    public SubscribeClickListener(SubscribeActivity subscribeActivity, int id) {
        this.id = id;
        this.activity = subscribeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        SubscribeActivity subscribeActivity = this.activity;
        switch (id) {
            case 0: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Closing goes through action 7, which may show an interstitial before finishing.
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 7));
                return;
            }
            case 1: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 6));
                return;
            }
            case 2: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 2));
                return;
            }
            case 3: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 4));
                return;
            }
            case 4: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 5));
                return;
            }
            case 5: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 3));
                return;
            }
            default: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Any unmapped id, including negatives, lands here. For example, id 6 registers
                // SubscribeResultHandler id 3 rather than doing nothing.
                AppUtils.runAsync(new SubscribeAction(subscribeActivity, 8));
                return;
            }
        }
    }
}
