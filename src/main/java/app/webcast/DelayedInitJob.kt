package app.webcast

import kotlinx.coroutines.delay

/** Waits five seconds, then initializes [CastSession2]. */
internal suspend fun delayedInitJob() {
    // Cancelling during this five-second wait skips the initialization entirely.
    delay(5_000)
    CastSession2.initialize()
}
