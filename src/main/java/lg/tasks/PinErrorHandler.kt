/*
 * Handles a connection result after PIN pairing. A FailedEvent or ConnectFailure restarts the
 * activity's collecting and logs the failure. A ConnectedEvent logs a verify error and, if the
 * dialog is showing, resets it and reconnects.
 */
package lg.tasks

import app.analytics.AnalyticsTracker
import app.tv.ConnectFailure
import app.tv.ConnectedEvent
import app.tv.ConnectionResult
import app.tv.FailedEvent
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity

class PinErrorHandler(
    val result: ConnectionResult, val activity: LgMainActivity, val device: TvConnection
) {
    suspend fun run() {
        when (result) {
            FailedEvent -> {
                activity.startCollecting()
                // FailedEvent is logged under a fixed reason, unlike ConnectFailure, which carries
                // its own.
                AnalyticsTracker.logConnectFailed(device,"ShowPinError")

            }
            ConnectedEvent -> {
                AnalyticsTracker.logConnectFailed(device,"VerifyPinError")

                // Nothing happens when the dialog is null or hidden.
                activity.dialog?.isShowing?.let {
                    if (it) {
                        activity.pairingHelper?.dismiss()
                        activity.dialog?.reset()
                        activity.dialog?.setMessage(activity.getString(R.string.waiting_pair))
                        // Runs on IO, and this handler suspends until reconnect returns.
                        withContext(Dispatchers.IO) { device.reconnect() }

                    }

                }

            }
            is ConnectFailure -> {
                activity.startCollecting()
                AnalyticsTracker.logConnectFailed(device,result.failedReason)

            }
        }
    }
}
