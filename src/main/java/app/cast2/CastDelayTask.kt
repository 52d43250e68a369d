package app.cast2

import kotlinx.coroutines.delay

suspend fun castDelayTask() {

    // Cancelling during this five-second delay skips reset.
    delay(5000L)
    reset()
}
