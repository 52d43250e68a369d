package app.devicesearch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import app.tv.TvConnection

class RetryJob(private val viewModel: TvConnection, private val deviceId: String) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend operator fun invoke() {
        // Sends the device id as text over the connection.
        viewModel.sendText(deviceId)
    }

    /** The shape the Java callers use (connection, PIN, continuation). */
    constructor(viewModel: TvConnection, deviceId: String, continuation: Continuation<*>?) : this(viewModel, deviceId)

    // Launched from Java as a coroutine block: runs invoke() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
