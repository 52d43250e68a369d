@file:JvmName("SearchConnectStepsKt")

package app.devicesearch

import app.tv.TvConnection
import app.util.AppUtils
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

/** The search screen's connecting popup tells that the TV is connected (ConnectSuccessJob). */
fun showConnected(activity: SearchDeviceActivity) {
    activity.popupDialog?.setMessage(activity.getString(R.string.connected_to, activity.pendingRequest?.tvDevice?.name ?: ""))
}

/**
 * Half a second later: the search screen's dialogs close and the connected TV's remote page opens
 * in place of the search screen.
 */
fun dismissPending(connection: TvConnection, activity: SearchDeviceActivity) {
    activity.popupDialog?.dismiss()
    activity.dialog?.dismiss()
    activity.alertDialog?.dismiss()
    connection.removeConnectListener(activity.connectListener)
    AppUtils.openRemotePage(activity, connection)
    activity.finish()
}
