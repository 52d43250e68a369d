/*
 * Reacts to the result of a PIN check on the device search screen. A ConnectFailure passes its own
 * reason to SearchDeviceActivity.handleConnectResult, and FailedEvent passes the fixed reason
 * "ShowPinError". ConnectedEvent logs to analytics, closes the popup and alert dialogs, and, if
 * the screen's dialog is still showing, resets it to the connecting message and reconnects on the
 * IO dispatcher. Java callers start it as a coroutine block.
 */
package app.devicesearch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import app.analytics.AnalyticsTracker
import app.tv.ConnectionResult
import app.tv.ConnectFailure
import app.tv.ConnectedEvent
import app.tv.FailedEvent
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

class VerifyResultHandler(
    private val event: ConnectionResult,
    private val activity: SearchDeviceActivity,
    private val viewModel: TvConnection,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend operator fun invoke() {
        // Check event verifyResult was successful or not
        when (event) {

            is ConnectFailure -> SearchDeviceActivity.handleConnectResult(
                activity, viewModel, event.failedReason,
            )

            FailedEvent -> SearchDeviceActivity.handleConnectResult(activity, viewModel, "ShowPinError")

            ConnectedEvent -> {
                AnalyticsTracker.logConnectFailed(viewModel, "VerifyPinError")
                activity.popupDialog?.dismiss()
                activity.alertDialog?.dismiss()

                // reuse the showing dialog while reconnecting
                activity.dialog?.let {
                    // A dialog that is still showing is reused; if it is already closed, nothing
                    // reconnects.
                    if (it.isShowing) {
                        it.reset()

                        it.setMessage(activity.getString(R.string.connecting))

                        // reconnect
                        withContext(Dispatchers.IO) {
                            // reconnect runs off the main thread, and the handler suspends until
                            // it returns while the dialog keeps showing the connecting text.
                            viewModel.reconnect()
                        }
                    }
                }
            }
        }
    }

    /** The shape the Java callers use (result, screen, connection, continuation). */
    constructor(event: ConnectionResult, activity: SearchDeviceActivity, viewModel: TvConnection, continuation: Continuation<*>?) : this(event, activity, viewModel)

    // Launched from Java as a coroutine block: runs invoke() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
