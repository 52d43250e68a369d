/*
 * Clears the loading flag after a ten-second delay, whatever happened meanwhile.
 */
package app.alretro

import kotlinx.coroutines.delay

class HideLoadingCoroutine(private val state: StatusViewModel) {
    suspend fun invoke(){
        delay(10000)
        state.loadingState.value = false
    }
}
