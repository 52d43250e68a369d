/*
 * Suspends the caller ten seconds, then lowers the given loading flag.
 */
package remote

import kotlinx.coroutines.delay

internal suspend fun HidePinAfterDelayLambda(it: LoadingViewModel) {
    delay(10000)
    it.loading.value = false
}
