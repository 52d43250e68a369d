package app.stream

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.bean.TvDevice

/**
 * Removes a saved TV from the database and drops its connection when it is the current one;
 * launched as a coroutine block (the continuation argument of the compiled shape is unused).
 */
class DeleteDeviceJob(
    private val viewModel: UniversalViewModel,
    private val device: TvDevice,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.getAppDatabase().tvDeviceDao().delete(device)
        if (viewModel.getCurrentController()?.tvDevice == device) {
            viewModel.switchController(null)
        }
        return Unit
    }
}
