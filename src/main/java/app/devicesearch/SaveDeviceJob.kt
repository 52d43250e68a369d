package app.devicesearch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import app.tv.TvConnection
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

class SaveDeviceJob(
    private val inputModel: TvConnection,
    private val activity: SearchDeviceActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend operator fun invoke() {
        // Replaces the connection's device with the instance returned by the save.
        inputModel.tvDevice = activity.viewModel.saveTvDevice(inputModel.tvDevice)
    }

    /** The shape the Java callers use (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, inputModel: TvConnection, activity: SearchDeviceActivity) : this(inputModel, activity)

    // Launched from Java as a coroutine block: runs invoke() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
