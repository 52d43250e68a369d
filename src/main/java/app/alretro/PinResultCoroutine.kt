/*
 * Reacts to a connection result on the pairing screen. Every branch logs a connect failure to
 * analytics with a reason, and the two failure branches also restart observing the remote state.
 * On ConnectedEvent, if the progress dialog is showing, it dismisses the pairing helper, resets
 * the dialog to a checking-PIN message and reconnects on the IO dispatcher. The class also
 * implements a two-argument function, so Java code can launch it as a coroutine block.
 */
package app.alretro

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.tv.ConnectFailure
import app.tv.ConnectedEvent
import app.tv.ConnectionResult
import app.tv.FailedEvent
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity

class PinResultCoroutine (val repository: ConnectionResult, val activity: SamsungMainActivity, val view: TvConnection) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun invoke(){
        when (repository) {
            ConnectedEvent -> {
                AnalyticsTracker.logConnectFailed(
                    view,
                    "VerifyPinError"
                )
                // Only acts while the dialog is visible; otherwise this branch does nothing beyond
                // logging.
                if (activity.progressDialog != null && activity.progressDialog!!.isShowing) {
                    if (activity.pairingHelper != null) {
                        activity.pairingHelper!!.dismiss()
                    }
                    activity.progressDialog?.reset()
                    activity.progressDialog?.setMessage(activity.getString(R.string.checking_pin_on_tv))
                    // The reconnect runs off the main thread, and invoke suspends until it
                    // finishes.
                    withContext(Dispatchers.IO) {
                        StopCoroutine(view).invoke()
                    }
                }
            }
            FailedEvent -> {
                activity.observeRemoteState()
                AnalyticsTracker.logConnectFailed(
                    view,
                    "ShowPinError"
                )
            }
            is ConnectFailure -> {
                // Logs the failure's own reason rather than a fixed label.
                activity.observeRemoteState()
                AnalyticsTracker.logConnectFailed(
                    view,
                    repository.failedReason
                )
            }
        }
    }

    /** The shape remote.DeviceActionHandler launches (result, screen, connection, continuation). */
    constructor(repository: ConnectionResult, activity: SamsungMainActivity, view: TvConnection, continuation: Continuation<*>?) : this(repository, activity, view)

    // Launched from Java as a coroutine block: runs invoke() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
