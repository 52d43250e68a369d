/*
 * Refreshes the cast state at once, then once a second forever; only cancellation ends the loop.
 */
package app.stream

import kotlinx.coroutines.delay

class PollCoroutine(private val repository: StreamViewModel) {
    suspend operator fun invoke() {
        repository.refreshCastState()
        while (true) {
            delay(1000)
            repository.refreshCastState()
        }
    }
}
