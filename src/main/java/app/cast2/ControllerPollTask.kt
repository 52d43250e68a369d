/*
 * Endlessly posts the controller's player state to changeList, pausing 500 ms between queries.
 */
package app.cast2

import kotlinx.coroutines.delay
import rokucast.CastState.changeList
import rokucast.CastState.controller

suspend fun controllerPollTask() {
    while (true) {
        changeList.postValue(controller.queryPlayerState())
        delay(500L)
    }
}
