/*
 * Opens a web address in the host fragment and then decides whether to show an interstitial ad.
 * The ad is shown only when the remote config is marked ready, its boolean key for this click is
 * true, DefaultFavorites.isEnabled is false, and showSubscribeIfDue returns false. In every other
 * case the method returns right after opening the address.
 */
package webcast;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdTrigger;
import app.ads.FullScreenAnalyticsCallback;
import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsTracker;
import app.favorites.defaults.DefaultFavorites;
import app.stream.UniversalViewModel;
import app.support.RemoteConfigStore;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class WebUrlOpener {
    public final WebCastBaseFragment host;

    public WebUrlOpener(WebCastBaseFragment webCastBaseFragment) {
        host = webCastBaseFragment;
    }

    // Opens the address, then may show an interstitial ad if remote config allows it
    public final void open(String address) {
        // The address is opened before any ad check, so it opens whatever the config or ad state
        // is.
        host.openUrl(address);
        UniversalViewModel universalViewModel =
                host.getComponent();
        if (!universalViewModel.remoteConfigReady.get()) {
            return;
        } else {
            // The flag is logged under the component's tag each time the config is ready, whether
            // the value is true or false.
            boolean remoteConfig =
                    RemoteConfigStore.getInstance().getBooleanValue("un_an_click_weburl_interstitial");
            Log.i(
                    universalViewModel.logTag,
                    "RemoteConfig un_an_click_weburl_interstitial=" + remoteConfig);
            if (!remoteConfig) {
                return;
            } else {
                InterstitialAd interstitialAd =
                        InterstitialAdManager.loadedAd;
                FragmentActivity requireActivity =
                        host.requireActivity();
                if (DefaultFavorites.isEnabled()) {
                    return;
                } else {
                    if (InterstitialAdManager.showSubscribeIfDue(requireActivity, AdTrigger.WebUrlInterstitial)) {
                        return;
                    } else {
                        // The trigger event is logged just before showAd, so it counts every click
                        // that reaches this point.
                        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_click_weburl_int_trigger");
                        InterstitialAdManager.showAd(requireActivity, new FullScreenAnalyticsCallback(9));
                        return;
                    }
                }
            }
        }
    }
}
