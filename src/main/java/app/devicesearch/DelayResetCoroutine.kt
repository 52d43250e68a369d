/*
 * Waits ten seconds, then sets the view model's searching flag to false.
 */
package app.devicesearch

import searchdevice.SearchViewModel
import kotlinx.coroutines.delay

internal class DelayResetCoroutine(
    private val controller: SearchViewModel
) {
    suspend fun run() {

        delay(10_000L)
        controller.searching.value = false

    }
}
