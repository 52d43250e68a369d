/*
 * Waits two seconds, starts discovery, then waits five more and clears loading. Cancelling during
 * either wait skips every step after it.
 */
package app.devicesearch

import searchdevice.SearchViewModel
import app.discovery.DiscoveryManager
import kotlinx.coroutines.delay

internal class TimedResetCoroutine(
    private val controller: SearchViewModel
) {
    suspend fun run() {

        delay(2000)

        DiscoveryManager.startDiscovery()

        delay(5000)
        controller.loading.value = false


    }
}
