package app.sellero

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LaunchAction 1: waits (polling every 200 ms) until the receiver's session is connected or the
 * receiver reports itself visible, then hands the session to [afterLaunch]. IdleDisconnector
 * cancels it when nothing came up in time.
 */
class ConnectionAwaiter(
    private val receiver: FireReceiver,
    private val afterLaunch: Function1<*, *>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java caller uses (receiver, callback, continuation). */
    constructor(receiver: FireReceiver, afterLaunch: Function1<*, *>, continuation: Continuation<*>?) : this(receiver, afterLaunch)

    suspend fun run() {
        val session = receiver.session()
        while (!session.isConnected() && !receiver.statusFlow.value.isVisibility) {
            delay(200)
        }
        @Suppress("UNCHECKED_CAST")
        (afterLaunch as (Any?) -> Any?).invoke(session)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
