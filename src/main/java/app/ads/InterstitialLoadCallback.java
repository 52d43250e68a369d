/*
 * Handles the result of one interstitial load. On success it stores the ad in
 * InterstitialAdManager, clears the loading flag and attaches paid-event reporting. On failure it
 * either starts another attempt or, past the limit, asks pendingAction for a delay before one more
 * load.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.CoroutineBuilders;
import app.logging.AdResponseLogger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Number of failures before this load. The log prints it plus one: 13 logs failCount=14 and
     * still retries, while 14 logs 15 and takes the delay path.
     */
    public final int failCount;
    public final Context context;

    public InterstitialLoadCallback(int i, Context context) {
        this.failCount = i;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        int i = this.failCount;
        Log.i("UniversalInterstitialAd", "onAdFailedToLoad Interstitial failCount=" + (i + 1));
        // Retry while under the failure limit; afterwards reload only after a positive delay.
        if (i < 14) {
            CoroutineBuilders.launch(InterstitialAdManager.scope, Dispatchers.getDefault(), 0, new RetryAdLoadCoroutine(i, this.context, null), 2);
            return;
        }
        Function0 pendingAction = InterstitialAdManager.pendingAction;
        // With no pendingAction, or one that returns 0 or less, nothing further is scheduled from
        // here.
        long jLongValue = pendingAction != null ? ((Number) pendingAction.invoke()).longValue() : 0L;
        if (jLongValue > 0) {
            CoroutineBuilders.launch(InterstitialAdManager.scope, Dispatchers.getDefault(), 0, new DelayedAdLoadCoroutine(jLongValue, this.context, null), 2);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd interstitialAd2 = interstitialAd;
        super.onAdLoaded(interstitialAd2);
        InterstitialAdManager.loadedAd = interstitialAd2;
        // Clearing the flag lets a later impression start the next load, because
        // FullScreenCallbackWrapper skips loading while the flag is set.
        InterstitialAdManager.loading.set(false);
        Log.i("UniversalInterstitialAd", "onAdLoaded Interstitial");
        AdResponseLogger.logResponseInfo(interstitialAd2.getResponseInfo(), "Interstitial");
        interstitialAd2.setOnPaidEventListener(new AdPaidEventListener(3));
        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "interstitial_request_success");
    }
}
