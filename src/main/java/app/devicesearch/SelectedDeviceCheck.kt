package app.devicesearch

import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

class SelectedDeviceCheck(private val receiver: SearchDeviceActivity) : (TvDevice) -> Boolean {
    override fun invoke(device: TvDevice): Boolean {
        // False when no controller is selected. Otherwise true only for the device of a connected
        // current controller.
        return receiver.viewModel.currentController?.tvDevice == device &&
                receiver.viewModel.currentController?.isConnected() ?: false
    }

    /** The shape of the compiled function reference (arity, receiver, owner, name, signature, flags). */
    constructor(arity: Int, receiver: SearchDeviceActivity, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)
}
