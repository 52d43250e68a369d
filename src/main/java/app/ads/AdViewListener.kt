package app.ads

import android.util.Log
import app.logging.AdResponseLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The remote screens' banner listener (BannerAdController.loadBanner). A loaded banner resets the
 * retry count. A failed load hides the banner container (BannerHideJob, on Main), counts the
 * failure and schedules a reload of the same view (adViewRefreshJob) in the controller's scope; the
 * controller keeps that job so destroy() can cancel it.
 */
class AdViewListener(private val adView: AdView, private val controller: BannerAdController) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.i(controller.logTag, "Banner onAdLoaded")
        AdResponseLogger.logResponseInfo(adView.responseInfo, "Banner")
        controller.retryCount.set(0)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i(controller.logTag, "Banner onAdFailedToLoad retryCount=${controller.retryCount.get()} [${loadAdError.code},${loadAdError.message}]")
        controller.scope.launch(Dispatchers.Main) { BannerHideJob(controller, null).invokeSuspend(Unit) }
        controller.retryCount.incrementAndGet()
        controller.interstitial = controller.scope.launch { adViewRefreshJob(controller, adView) }
    }
}
