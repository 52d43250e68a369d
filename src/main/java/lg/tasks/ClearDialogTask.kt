/*
 * Records the connection time on the device, saves it through the view model and switches the
 * active controller to it, all on the IO dispatcher. Afterwards it starts device-info loading on
 * the main thread and blanks the dialog's message and text view. Java callers can launch it as a
 * coroutine block through invoke, which runs run().
 */
package lg.tasks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity

class ClearDialogTask(private val activity: LgMainActivity, private val device: TvConnection) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            device.tvDevice.lastConnectTime = System.currentTimeMillis()
            // The saved result replaces the device's field, so later readers see what saveTvDevice
            // returned, not the object stamped above.
            device.tvDevice =
                activity.universalViewModel.saveTvDevice(device.tvDevice)
            activity.universalViewModel.switchController(device)
        }
        // Launched rather than awaited, so the dialog is cleared without waiting for device info
        // to load.
        activity.lifecycleScope.launch(Dispatchers.Main) {

            LoadDeviceInfoTask(activity).run()

        }

        activity.dialog?.setMessage("")
        activity.dialog?.textView?.text = ""
    }

    /** The shape remote.DeviceActionHandler launches (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, device: TvConnection, activity: LgMainActivity) : this(activity, device)

    // Launched from Java as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
