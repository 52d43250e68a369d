package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 10 s; if there is still no Cast connection and [session] still runs,
 * stops it and starts polling on the main thread.
 */
class ConnectionWatchdogCoroutine(private val session: Job): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        delay(10000L)
        // Checked once, after the delay, so a connection made within 10 s skips this teardown.
        if (!FireCastManager.getCastClient().isConnected() && session.isActive) {
            session.cancel(null)
            withContext(Dispatchers.Main) { FireCastManager.startPolling() }
        }
    }

    /** The shape the Java caller uses (job, continuation). */
    constructor(session: Job, continuation: Continuation<*>?) : this(session)

    // Launched from Java (RokuCastAction) as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
