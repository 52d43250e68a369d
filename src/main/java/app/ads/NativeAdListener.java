/*
 * AdMob listener for native ad loads. It forwards each lifecycle event to the repository's
 * registered listener and drives automatic retries. Every event except failure launches a small
 * notifier coroutine on the main dispatcher in NativeAdRepository.scope and logs the event; that
 * coroutine reads NativeAdRepository.listener when it runs. A failure increments the shared
 * failCount. It then either relaunches a load job at once or, past the limit, hands off to a
 * delayed reload whose delay comes from the supplied function.
 */
package app.ads;

import android.util.Log;

import app.callback.types.Function0;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.CoroutineBuilders;
import app.logging.AdResponseLogger;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    /**
     * Supplies the pause, as a Number converted to long, used before reloading after the failure
     * limit. It may be null, which counts as no delay.
     */
    public final Function0 retryDelay;

    public NativeAdListener(Function0 function0) {
        this.retryDelay = function0;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getMain(), 0, new AdClickCoroutine(2, null), 2);
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdClicked adName=NativeAd");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        super.onAdClosed();
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getMain(), 0, new AdCloseCoroutine(2, null), 2);
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdClosed adName=NativeAd");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The platform passes the error as p0. checkNotNullParameter throws if it is null, before
        // the counter is touched.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        AdResponseLogger.logResponseInfo(loadAdError.getResponseInfo(), "NativeAd");
        // failCount is the static counter in NativeAdRepository. It counts failures since the last
        // reset below.
        NativeAdRepository.failCount++;
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdFailedToLoad adName=NativeAd failCount=" + NativeAdRepository.failCount + " [" + loadAdError.getCode() + "," + ((Object) loadAdError.getMessage()) + "," + loadAdError.getDomain() + "]");
        // Trips on the 15th failure since the last reset. With failCount at 14, the increment
        // above gives 15, which is greater than 14, so the counter goes back to 0 and no immediate
        // load job is launched.
        if (NativeAdRepository.failCount > 14) {
            // After too many failures, reset the counter and retry only after the supplied delay
            NativeAdRepository.failCount = 0;
            Function0 function0 = this.retryDelay;
            long delay = function0 != null ? ((Number) function0.invoke()).longValue() : 0L;
            // A delay of zero or less, including the case of a null supplier, ends the retry chain
            // here: nothing is launched from this listener.
            if (delay > 0) {
                // The delayed job receives the computed delay and runs on the IO dispatcher,
                // unlike the notifier launches, which use main.
                CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getIO(), 0, new DelayedReloadJob(delay, null), 2);
                return;
            }
            return;
        }
        // Below the limit, a load job is launched at once with no explicit dispatcher. It
        // therefore takes the scope's own context, which NativeAdRepository creates on the main
        // dispatcher.
        CoroutineBuilders.launch(NativeAdRepository.scope, null, 0, new AdLoadJob(2, null), 3);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        super.onAdImpression();
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getMain(), 0, new AdImpressionCoroutine(2, null), 2);
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdImpression adName=NativeAd");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getMain(), 0, new NativeAdLoadedNotifier(2, null), 2);
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdLoaded adName=NativeAd");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        super.onAdOpened();
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getMain(), 0, new NativeAdOpenedNotifier(2, null), 2);
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdOpened adName=NativeAd");
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getMain(), 0, new NativeAdSwipeNotifier(2, null), 2);
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onAdSwipeGestureClicked adName=NativeAd");
    }
}
