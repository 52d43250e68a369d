/*
 * Waits, then constructs an InterstitialWarmer on the main thread.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun interstitialPreloadJob() {
    var delay = 2000L
    // A failCount of 0 or 10 waits 3000 ms, while 3 waits 2000 ms.
    if (NativeAdRepository.failCount % 5 == 0) {
        delay = 3000;
    }
    delay(delay)
    withContext(Dispatchers.Main) {
        InterstitialWarmer()
    }
}
