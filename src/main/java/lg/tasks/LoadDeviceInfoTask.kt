package lg.tasks

import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity

/**
 * Once the LG TV is connected, the loading popup and the PIN dialog close and the remote screen shows it as
 * connected, under the device's name.
 */
class LoadDeviceInfoTask(private val activity: LgMainActivity) {
    suspend fun run() {
        activity.pairingHelper?.dismiss()
        activity.dialog?.dismiss()
        val device = activity.connectedDevice ?: return
        activity.viewModel.onConnected(device.tvDevice)
    }
}
