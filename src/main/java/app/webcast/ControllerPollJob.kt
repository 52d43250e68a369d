package app.webcast

import kotlinx.coroutines.delay

/** Publishes the controller's player state every 500 ms, forever. */
internal suspend fun controllerPollJob() {
    while (true) {
        val changes = CastSession2.changes
        // Read on every pass, so a replaced controller is picked up on the next tick.
        val controller = CastSession2.controller
        changes.postValue(controller.queryPlayerState())
        delay(500)
    }
}
