package remote

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.tv.TvConnection

/**
 * Stamp the last connect time, re-save the device and switch to its controller
 * */
internal suspend fun ConnectDeviceLambda(controller: TvConnection, activity: BaseActivity) {
    controller.tvDevice.lastConnectTime = System.currentTimeMillis()
    // The copy returned by saveTvDevice replaces the device before the controller is switched.
    controller.tvDevice = activity.universalViewModel().saveTvDevice(controller.tvDevice)
    activity.universalViewModel().switchController(controller)
}
