package app.sellero

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * LaunchAction 1: gives the receiver 10 s. If by then the session is not connected and [waiter]
 * (the ConnectionAwaiter) is still waiting, the wait is cancelled and the session dropped (on the
 * main thread, as it dismisses the page's loading dialog).
 */
class IdleDisconnector(
    private val receiver: FireReceiver,
    private val waiter: Job,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java caller uses (receiver, job, continuation). */
    constructor(receiver: FireReceiver, waiter: Job, continuation: Continuation<*>?) : this(receiver, waiter)

    suspend fun run() {
        delay(10000)
        if (!receiver.session().isConnected() && waiter.isActive) {
            waiter.cancel()
            withContext(Dispatchers.Main) { disconnectSession(receiver) }
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
