package app.network

import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.send

/**
 * Sends the string as a single text frame, suspending until the session accepts it.
 */
suspend fun sendFrame(
    session: WebSocketSession,
    message: String,
) {
    session.send(message)
}

/**
 * The job BroadcastCoroutine starts for each live client session: sends [message] to [session]
 * (sendFrame). The continuation argument of the compiled lambda is not used.
 */
class WebSocketSender(
    private val session: WebSocketSession,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendFrame(session, message)
}
