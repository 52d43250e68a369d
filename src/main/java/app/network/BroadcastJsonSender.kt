/*
 * Wraps type and data in a JSON object, serializes it and runs BroadcastCoroutine with that text
 * as a single job, cancelled with TimeoutCancellationException after timeoutMillis.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

suspend fun sendBroadcastJson(
    server: AuthManager,
    type: String,
    data: Any?,
    timeoutMillis: Long,
) = withTimeout(timeoutMillis) {
    (BroadcastCoroutine(
        server,
        JSONObject()
            .put("type", type)
            .put("data", data)
            .toString(),
    null) as suspend CoroutineScope.() -> Unit)(this)
}
