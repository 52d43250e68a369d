package app.cast2

import kotlinx.coroutines.delay

suspend fun controllerPollTask() {
    // This never ends on its own. It polls the player state every 500 ms until cancelled.
    while (true) {
        changeList.update(controller.queryPlayerState())
        delay(500L)
    }
}
