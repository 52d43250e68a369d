/*
 * Routes full-screen ad events by kind. Kinds 0 and 1 log channel or remote-button events and run
 * the owner on impression. Kind 2 logs guide events and runs the owner when the ad is dismissed,
 * fails to show, or onAdEvent fires. Other kinds pass click and impression on to the AdTrigger's
 * callbacks. Each of the four SDK handlers calls the base method first.
 */
package app.ads;

import com.google.android.gms.ads.AdError;

import app.callback.types.Function0;
import app.analytics.AnalyticsTracker;

/**
 * kind decides which events react and what owner must be. Kinds 0 to 2 cast owner to Function0.
 * Other kinds cast it to AdTrigger, and null is allowed.
 */
public final class FullScreenEventCallback extends FullScreenCallbackBase {
    public final int kind;
    public final Object owner;

    public FullScreenEventCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAdEvent() {
        // Only kind 2 reacts to this hook; every other kind returns without touching owner.
        switch (this.kind) {
            case 2:
                ((Function0) this.owner).invoke();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "click_channel_n_int_click");
                break;
            case 1:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "click_remote_btn_n_int_click");
                break;
            case 2:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_int_click");
                break;
            default:
                super.onAdClicked();
                AdTrigger adPlacement = (AdTrigger) this.owner;
                Function0 function0;
                // A null AdTrigger or a null clickCallback means only the base handler runs.
                if (adPlacement != null && (function0 = adPlacement.clickCallback) != null) {
                    function0.invoke();
                }
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        // For kind 2 the owner runs on dismissal and also on failure to show, so it goes ahead
        // whether or not the ad was seen.
        if (i != 2) {
            super.onAdDismissedFullScreenContent();
        } else {
            super.onAdDismissedFullScreenContent();
            ((Function0) this.owner).invoke();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        if (i != 2) {
            super.onAdFailedToShowFullScreenContent(adError);
        } else {
            super.onAdFailedToShowFullScreenContent(adError);
            ((Function0) this.owner).invoke();
        }
    }

    @Override
    public final void onAdImpression() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // For kinds 0 and 1 the owner runs before the event is logged, so an exception
                // thrown by the owner leaves the impression unlogged.
                super.onAdImpression();
                ((Function0) obj).invoke();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "click_channel_n_int_imp");
                return;
            case 1:
                super.onAdImpression();
                ((Function0) obj).invoke();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "click_remote_btn_n_int_imp");
                return;
            case 2:
                // Kind 2 does not run its owner on impression; that waits for dismissal or a
                // failure to show.
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_int_imp");
                return;
            default:
                super.onAdImpression();
                AdTrigger adPlacement = (AdTrigger) obj;
                Function0 function0;
                // Null handling is the same as for clicks, using impressionCallback.
                if (adPlacement != null && (function0 = adPlacement.impressionCallback) != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
