package lg.tasks

import androidx.lifecycle.lifecycleScope
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity

class ClearDialogTask(private val activity: LgMainActivity, private val device: TvConnection) {
    suspend fun run() {
        // The device is stamped and saved before switching, and the saved copy returned replaces
        // the old one.
        withContext(Dispatchers.IO) {
            device.tvDevice.lastConnectTime = System.currentTimeMillis()
            device.tvDevice =
                activity.universalViewModel.saveTvDevice(device.tvDevice)
            activity.universalViewModel.switchController(device)
        }
        activity.lifecycleScope.launch(Dispatchers.Main) {

            LoadDeviceInfoTask(activity).run()

        }

        // Runs without waiting for LoadDeviceInfoTask, which was only launched.
        activity.dialog?.setMessage("")
        activity.dialog?.textView?.text = ""
    }
}
