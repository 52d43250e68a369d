/*
 * Runs the interstitial preload job on the IO dispatcher and waits for it to finish.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adLoadJob(){
    withContext(Dispatchers.IO) {
        interstitialPreloadJob();
    }
}
