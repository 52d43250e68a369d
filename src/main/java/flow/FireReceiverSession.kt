package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [upstream] with its errors caught (kotlinx `catch`, which Java cannot call by name): an error of
 * the upstream flow goes to [action] (collector, cause, continuation), which may emit a
 * replacement value or rethrow; errors of the downstream collector are not caught.
 */
class FireReceiverSession(
    private val upstream: Flow<Any?>,
    private val action: Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.catch { cause ->
            val downstream = this
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> action.invoke(downstream, cause, cont) }
        }.collect(collector)
    }
}
