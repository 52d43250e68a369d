/*
 * Waits the given number of minutes, then constructs AdPreloadJob on the main thread.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun timedAdJob(delay: Long){
    // Converts minutes to milliseconds, so 5 becomes 300000.
    val delayMs: Long = delay * 60 * 1000
    delay(delayMs)
    withContext(Dispatchers.Main) {
        AdPreloadJob();
    }
}
