package server

import android.util.Log
import app.billing.task.ActivityBinding
import app.billing.task.SettingsRepository
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of a settings flow (flow.FireReceiverSession; the compiler merged these handlers
 * into one class, [kind] says which one is meant):
 * 1: SettingsRepository's settings: a settings file that cannot be read (IOException) gives the
 *    default settings; any other error is rethrown.
 */
class AdPlacement(
    private val repository: SettingsRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, cause: Throwable, cont: Continuation<Unit>): Any? =
        (suspend { handle(collector, cause) }).startCoroutineUninterceptedOrReturn(cont)

    private suspend fun handle(collector: FlowCollector<Any?>, cause: Throwable) {
        when (kind) {
            1 -> {
                Log.e("SettingsRepository", "reading the settings failed", cause)
                if (cause !is IOException) throw cause
                collector.emit(ActivityBinding())
            }
            else -> throw IllegalArgumentException("AdPlacement kind $kind")
        }
    }
}
