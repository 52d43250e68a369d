/*
 * Maps a connection result to an analytics failure log and a recovery step: the first two outcomes
 * restart the activity's remote collector, while the connected outcome resets an open pin dialog
 * and reconnects.
 */
package remote

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import app.tv.ConnectFailure
import app.tv.ConnectedEvent
import app.tv.FailedEvent
import app.tv.TvConnection
import app.tv.ConnectionResult

/**
 * Helper method to handle events sent by the controller
 * */
internal suspend fun PinErrorHandler(
    event: ConnectionResult,
    activity: AndroidMainActivity,
    controller: TvConnection,
) {
    when (event) {
        is ConnectFailure -> {
            activity.startRemoteCollector()
            AnalyticsTracker.logConnectFailed(controller, event.failedReason)
        }

        FailedEvent -> {
            activity.startRemoteCollector()
            AnalyticsTracker.logConnectFailed(controller, "ShowPinError")
        }

        ConnectedEvent -> {
            AnalyticsTracker.logConnectFailed(controller, "VerifyPinError")
            // Recovery runs only while the confirm dialog is showing; otherwise only the log entry
            // is written.
            if (activity.confirmDialog?.isShowing == true) {
                activity.remoteController?.dismiss()
                activity.confirmDialog?.clearPin()
                activity.confirmDialog?.setMessage(activity.getString(R.string.reconnect_device))
                // The reconnect runs on the IO dispatcher, and this function suspends until it
                // returns.
                withContext(Dispatchers.IO) {
                    controller.reconnect()
                }
            }
        }
    }
}
