package app.stream

import android.util.Log
import app.streaming.Sample
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start and end steps of the view model's selected-module flow (LocalServerStarter); [kind]
 * says which: 0 the flow starts (onStart), 1 the flow ended, normally or with a cause
 * (onCompletion). Both log the step under the view model's tag. The continuation argument of
 * the compiled lambda is not used.
 */
class SelectedModuleErrorHandler(
    private val viewModel: StreamViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Sample>) -> Unit, suspend (FlowCollector<Sample>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Sample>) = invoke(collector, null)

    override suspend fun invoke(collector: FlowCollector<Sample>, cause: Throwable?) {
        when (kind) {
            0 -> Log.i(viewModel.logTag, "StreamViewModel：selectedModuleIdFlow.onStart")
            1 -> Log.i(viewModel.logTag, "StreamViewModel：selectedModuleIdFlow.onCompletion" + (cause?.let { ": $it" } ?: ""))
            else -> throw IllegalArgumentException("SelectedModuleErrorHandler kind $kind")
        }
    }
}
