/*
 * Logs an analytics event for each click and each impression of a full-screen ad, naming the event
 * by the placement number passed in. Both handlers map the same number to the same name stem,
 * ending in _click or _imp. Every branch calls the base handler before logging.
 */
package app.ads;

import app.analytics.AnalyticsTracker;

public final class FullScreenAnalyticsCallback extends FullScreenCallbackBase {
    /**
     * Placement number: 0 to 8 select a named placement, and any other value, negative ones
     * included, falls through to the default web-URL events.
     */
    public final int kind;

    public FullScreenAnalyticsCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        // For example, kind 3 logs un_an_localfile_cast_n_int_click here and
        // un_an_localfile_cast_n_int_imp on impression.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "click_start_mirror_int_click");
                break;
            case 1:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "close_remote_page_int_click");
                break;
            case 2:
                super.onAdClicked();
                // ScreenActionFunction case 10 logs this same event name, so both paths add to one
                // event when both run.
                AnalyticsTracker.logScreenEvent(analyticsTracker, "connect_success_int_click");
                break;
            case 3:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_localfile_cast_n_int_click");
                break;
            case 4:
                super.onAdClicked();
                // ScreenActionFunction case 1 logs the same name.
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_localfile_first_cast_int_click");
                break;
            case 5:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_openapp_int_click");
                break;
            case 6:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "open_remote_page_int_click");
                break;
            case 7:
                super.onAdClicked();
                // ScreenActionFunction case 7 logs the same name.
                AnalyticsTracker.logScreenEvent(analyticsTracker, "search_device_back_int_click");
                break;
            case 8:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_enteturl_int_click");
                break;
            default:
                // Reached by every kind outside 0 to 8.
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_click_weburl_int_click");
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        // Impressions use the same kind-to-name mapping as the clicks above. Changing one switch
        // needs the matching change in the other, or the click and impression pairs stop lining
        // up.
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "click_start_mirror_int_imp");
                break;
            case 1:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "close_remote_page_int_imp");
                break;
            case 2:
                super.onAdImpression();
                // ScreenActionFunction case 9 also logs this name.
                AnalyticsTracker.logScreenEvent(analyticsTracker, "connect_success_int_imp");
                break;
            case 3:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_localfile_cast_n_int_imp");
                break;
            case 4:
                super.onAdImpression();
                // ScreenActionFunction case 0 also logs this name.
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_localfile_first_cast_int_imp");
                break;
            case 5:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_openapp_int_imp");
                break;
            case 6:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "open_remote_page_int_imp");
                break;
            case 7:
                super.onAdImpression();
                // ScreenActionFunction case 6 also logs this name.
                AnalyticsTracker.logScreenEvent(analyticsTracker, "search_device_back_int_imp");
                break;
            case 8:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_enteturl_int_imp");
                break;
            default:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_click_weburl_int_imp");
                break;
        }
    }
}
