/*
 * Waits five seconds, then calls reset on the shared cast state.
 */
package app.cast2

import kotlinx.coroutines.delay
import rokucast.CastState.reset

suspend fun castDelayTask() {

    delay(5000L)
    reset()
}
