/*
 * Holds a single SubscribeActivity reference in a final field that the constructor sets once.
 */
package app.billing.subscribe;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class ActivityHolder {
    public final SubscribeActivity activity;

    public ActivityHolder(SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }
}
