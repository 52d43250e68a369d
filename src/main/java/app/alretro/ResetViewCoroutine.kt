/*
 * Once a connection is up, records its connect time on the IO dispatcher, then posts the device
 * panel to the main thread and clears the progress dialog's text. The order matters: the panel
 * launch and the dialog clearing wait until the save and controller switch have finished. The
 * class implements a two-argument function, so Java code can launch it as a coroutine block.
 */
package app.alretro

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity

class ResetViewCoroutine(private val activity :SamsungMainActivity, private val view: TvConnection) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun invoke(){
        withContext(Dispatchers.IO){
            ConnectTimeCoroutine(activity, view).invoke()
        }
        // The panel is launched, not awaited, so the dialog is cleared without waiting for it.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ShowDevicePanelJob(activity, null).invokeSuspend(Unit)
        }

        if(activity.progressDialog != null){
            activity.progressDialog?.setMessage("")
            if(activity.progressDialog?.textView != null) {
                activity.progressDialog?.textView?.text = ""
            }
        }
    }

    /** The shape remote.DeviceActionHandler launches (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, view: TvConnection, activity: SamsungMainActivity) : this(activity, view)

    // Launched from Java as a coroutine block: runs invoke() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
