/*
 * Sits between the ads SDK and a FullScreenCallbackBase for one InterstitialAd. Each event calls
 * the base method, then the delegate, and ends with a log line. An impression also updates the
 * shared InterstitialAdManager state: it counts the impression in triggerCount, drops loadedAd,
 * and starts a new load from attempt 0 when the loading flag is clear, loadedAd is null and
 * DefaultFavorites.isEnabled() is false. On dismissal the wrapper detaches itself from the ad.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.favorites.defaults.DefaultFavorites;

import java.util.concurrent.atomic.AtomicLong;

public final class FullScreenCallbackWrapper extends FullScreenContentCallback {
    public final FullScreenCallbackBase delegate;
    public final Activity activity;
    /**
     * The ad whose full-screen callback is cleared on dismissal.
     */
    public final InterstitialAd ad;

    public FullScreenCallbackWrapper(FullScreenCallbackBase fullScreenCallbackBase, Activity activity, InterstitialAd interstitialAd) {
        this.delegate = fullScreenCallbackBase;
        this.activity = activity;
        this.ad = interstitialAd;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        this.delegate.onAdClicked();
        Log.i("UniversalInterstitialAd", "onAdClicked");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.delegate.onAdDismissedFullScreenContent();
        // Runs after the delegate, so the delegate still sees the dismissal; after this the ad
        // sends no more events to this wrapper.
        this.ad.setFullScreenContentCallback(null);
        Log.i("UniversalInterstitialAd", "onAdDismissedFullScreenContent");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.delegate.onAdFailedToShowFullScreenContent(adError);
        Log.i("UniversalInterstitialAd", "onAdFailedToShowFullScreenContent");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        super.onAdImpression();
        this.delegate.onAdImpression();
        AtomicLong atomicLong = InterstitialAdManager.triggerCount;
        // Reads the count, then writes it back plus one: a count of 4 becomes 5, and the log below
        // prints count=5.
        atomicLong.set(atomicLong.get() + 1);
        // The shown ad is consumed; preload the next one when allowed.
        InterstitialAdManager.loadedAd = null;
        // The Application, not the Activity, is handed to the load.
        Application application = this.activity.getApplication();
        if (!InterstitialAdManager.loading.get() && InterstitialAdManager.loadedAd == null && !DefaultFavorites.isEnabled()) {
            InterstitialAdManager.loadAd(0, application);
        }
        Log.i("UniversalInterstitialAd", "onAdImpression count=" + atomicLong.get());
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        this.delegate.onAdShowedFullScreenContent();
        Log.i("UniversalInterstitialAd", "onAdShowedFullScreenContent");
    }
}
