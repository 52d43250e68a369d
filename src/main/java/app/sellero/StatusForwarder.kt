package app.sellero

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * After the Fire TV's app list was fetched (LaunchAction 0, the startPairing callback): collects the
 * controller's list with a [ChannelCollector], which launches the receiver with [afterLaunch] when
 * it is installed and shows the install hint otherwise.
 */
class StatusForwarder(
    private val receiver: FireReceiver,
    private val afterLaunch: Function1<*, *>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java caller uses (receiver, callback, continuation). */
    constructor(receiver: FireReceiver, afterLaunch: Function1<*, *>, continuation: Continuation<*>?) : this(receiver, afterLaunch)

    suspend fun run() {
        // collect suspends until this coroutine is cancelled (the list is a state flow).
        receiver.device.stateFlow.collect(ChannelCollector(receiver, afterLaunch))
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
