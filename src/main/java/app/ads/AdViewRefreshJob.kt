/*
 * Waits, then reruns the banner loader for the given view on the main thread.
 */
package app.ads

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun adViewRefreshJob(bannerAdController: BannerAdController, adView: AdView) {
    var refresh = 2000L
    // Retry counts of 0, 5 or 10 wait 3000 ms; any other count, such as 7, waits 2000 ms.
    if (bannerAdController.retryCount.get() % 5 == 0) {
        refresh = 3000L
    }
    delay(refresh)
    withContext(Dispatchers.Main) {
        BannerAdLoaderJob(bannerAdController, adView, null).invokeSuspend(Unit)
    }
}
