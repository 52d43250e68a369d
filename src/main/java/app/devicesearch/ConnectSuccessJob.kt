/*
 * Records a successful TV connection. It stamps the connect time, saves the device through the
 * screen's view model and makes this connection the active controller. It then runs showConnected
 * on the main thread, waits 500 ms and runs dismissPending on the main thread. Java callers launch
 * it as a coroutine block through the two-argument invoke.
 */
package app.devicesearch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import android.util.Log
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

class ConnectSuccessJob(private val viewModel: TvConnection, private val activity: SearchDeviceActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend operator fun invoke() {
        Log.i("", "connectSuccess")
        // The time is set before saving, so the stored record carries it.
        viewModel.tvDevice.lastConnectTime = System.currentTimeMillis()
        val tvDevice = activity.viewModel.saveTvDevice(viewModel.tvDevice)
        // The saved copy must be in place before switchController, so the controller holds the
        // returned device.
        viewModel.tvDevice = tvDevice
        activity.viewModel.switchController(viewModel)
        withContext(Dispatchers.Main) {
            showConnected(activity)
        }
        delay(500)
        withContext(Dispatchers.Main) {
            dismissPending(viewModel, activity)
        }
    }

    /** The shape the Java callers use (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, viewModel: TvConnection, activity: SearchDeviceActivity) : this(viewModel, activity)

    // Launched from Java as a coroutine block: runs invoke() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
