package searchdevice

import app.support.DispatchAction
import app.util.AppUtils
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

/**
 * A tap on a found TV: connects to it (or keeps the connection when it is already the connected
 * one), after the tap returns; DispatchAction's search-screen case does it.
 */
class DeviceClickListener(private val activity: SearchDeviceActivity) : (TvDevice) -> Unit {
    override fun invoke(device: TvDevice) {
        AppUtils.dispatch(DispatchAction(11, activity, device))
    }
}
