package app.devicesearch

import android.util.Log
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

class ConnectSuccessJob(private val viewModel: TvConnection, private val activity: SearchDeviceActivity) {
    suspend operator fun invoke() {
        Log.i("", "connectSuccess")
        viewModel.tvDevice.lastConnectTime = System.currentTimeMillis()
        // The device returned by the save replaces the in-memory one, so the controller keeps the
        // saved instance.
        val tvDevice = activity.viewModel.saveTvDevice(viewModel.tvDevice)
        viewModel.tvDevice = tvDevice
        activity.viewModel.switchController(viewModel)
        withContext(Dispatchers.Main) {
            showConnected(activity)
        }
        // The connected state stays on screen for 500 ms before pending UI is dismissed.
        delay(500)
        withContext(Dispatchers.Main) {
            dismissPending(viewModel, activity)
        }
    }
}
