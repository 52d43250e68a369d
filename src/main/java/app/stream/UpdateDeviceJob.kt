package app.stream

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.bean.TvDevice

/**
 * Saves a changed TV (e.g. its new nickname after a rename) to the database; launched as a
 * coroutine block (the continuation argument of the compiled shape is unused).
 */
class UpdateDeviceJob(
    private val viewModel: UniversalViewModel,
    private val device: TvDevice,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.getAppDatabase().tvDeviceDao().update(device)
        return Unit
    }
}
