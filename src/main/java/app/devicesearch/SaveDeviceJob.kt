package app.devicesearch

import app.tv.TvConnection
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

class SaveDeviceJob(
    private val inputModel: TvConnection,
    private val activity: SearchDeviceActivity
) {
    suspend operator fun invoke() {
        // Replaces the connection's device with the instance returned by the save.
        inputModel.tvDevice = activity.viewModel.saveTvDevice(inputModel.tvDevice)
    }
}
