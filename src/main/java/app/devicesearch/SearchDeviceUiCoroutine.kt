package app.devicesearch

import app.search.PopupDialog
import app.tv.TvConnection
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

/** Before connecting to a found TV: the search screen shows its "connecting" popup. */
class SearchDeviceUiCoroutine(private val connection: TvConnection, private val activity: SearchDeviceActivity) {
    fun run() {
        activity.popupDialog?.dismiss()
        val popup = PopupDialog(activity, activity.getString(R.string.connecting))
        activity.popupDialog = popup
        popup.show()
    }
}
