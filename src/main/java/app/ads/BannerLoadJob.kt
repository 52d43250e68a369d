/*
 * Waits, then runs the interstitial retry coroutine on the main thread with the same retry count.
 */
package app.ads

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun bannerLoadJob(retryCount: Int, context: Context) {
    var delay = 2000L
    // Uses the next attempt number: retryCount 4 gives 3000 ms, while 5 gives 2000 ms.
    if ((retryCount + 1) % 5 == 0) {
        delay = 3000L
    }
    delay(delay)
    withContext(Dispatchers.Main) {
        InterstitialRetryCoroutine(retryCount, context, null).invokeSuspend(Unit);
    }
}
