package app.network

import io.ktor.websocket.c_2
import io.ktor.websocket.send

/**
 * Sends the string as a single text frame, suspending until the session accepts it.
 */
suspend fun sendFrame(
    session: c_2,
    message: String,
) {
    session.send(message)
}
