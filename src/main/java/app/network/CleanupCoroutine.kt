package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The server state's housekeeping loop, started by AuthManager in its own scope: every second it
 * drops expired clients and address blocks and reports traffic and client changes
 * (pollClientTraffic). The continuation argument of the compiled lambda is not used.
 */
class CleanupCoroutine(
    private val manager: AuthManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pollClientTraffic(manager, scope)
}
