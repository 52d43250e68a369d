package app.alretro

import app.analytics.AnalyticsTracker
import app.tv.ConnectFailure
import app.tv.ConnectedEvent
import app.tv.ConnectionResult
import app.tv.FailedEvent
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity

class PinResultCoroutine (val repository: ConnectionResult, val activity: SamsungMainActivity, val view: TvConnection){
    suspend fun invoke(){
        when (repository) {
            ConnectedEvent -> {
                AnalyticsTracker.logConnectFailed(
                    view,
                    "VerifyPinError"
                )
                // The reconnect step runs only while the progress dialog is showing; otherwise the
                // event is just logged.
                if (activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                    if (activity.pairingHelper != null) {
                        activity.pairingHelper!!.dismiss()
                    }
                    // The dialog is reset before its message switches to the PIN check text.
                    activity.progressDialog?.reset()
                    activity.progressDialog?.setMessage(activity.getString(R.string.checking_pin_on_tv))
                    // Reconnect runs on the IO dispatcher, off the caller's thread.
                    withContext(Dispatchers.IO) {
                        StopCoroutine(view).invoke()
                    }
                }
            }
            FailedEvent -> {
                // Both failure branches go back to watching remote state before logging.
                activity.observeRemoteState()
                AnalyticsTracker.logConnectFailed(
                    view,
                    "ShowPinError"
                )
            }
            is ConnectFailure -> {
                activity.observeRemoteState()
                // The logged reason comes from the failure event itself, not a fixed label.
                AnalyticsTracker.logConnectFailed(
                    view,
                    repository.failedReason
                )
            }
        }
    }
}
