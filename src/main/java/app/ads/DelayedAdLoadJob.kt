/*
 * Waits the given number of minutes, then starts the interstitial preload coroutine on the main
 * thread.
 */
package app.ads

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedAdLoadJob(delay : Long ,context: Context){
    // Converts minutes to milliseconds, so 2 becomes 120000.
    var delayMin=delay * 60 * 1000
    delay(delayMin)
    withContext(Dispatchers.Main) {
        InterstitialPreloadCoroutine(context, null).invokeSuspend(Unit);
    }
}
