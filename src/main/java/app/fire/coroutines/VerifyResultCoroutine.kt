/*
 * Maps a connection result to UI state and analytics: the first two cases show the connecting view
 * while loading is flagged, otherwise the idle view plus a logged failure; the VerifyPinError case
 * logs a failure, reports a PIN mismatch and reconnects on the IO dispatcher.
 */
package app.fire.coroutines

import app.analytics.AnalyticsTracker
import app.tv.ConnectionResult
import app.tv.ConnectFailure
import app.tv.FailedEvent as ShowPinError
import app.tv.TvConnection
import app.tv.ConnectedEvent as VerifyPinError
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FireMainActivity.verifyResult(result: ConnectionResult, connection: TvConnection) {
    when(result) {
        is ConnectFailure -> {
            // A null loading state counts as not loading, so the UI goes idle and logs.
            if (viewModel.loadingState.value != true) {
                showIdle()
                AnalyticsTracker.logConnectFailed(connection, result.failedReason)
            } else {
                showConnecting()
            }
        }

        // Matched by equality against the aliased object, not by type.
        ShowPinError -> {
            if (viewModel.loadingState.value == true) {
                showConnecting()
            } else {
                showIdle()
                AnalyticsTracker.logConnectFailed(connection, "ShowPinError")
            }
        }

        VerifyPinError -> {
            AnalyticsTracker.logConnectFailed(connection, "VerifyPinError")
            loadingDialog?.dismiss()
            alertDialog?.reset()
            alertDialog?.setMessage(getString(R.string.txt_input_pin_not_match))
            // The reconnect runs only after the dialog already shows the mismatch message.
            withContext(Dispatchers.IO) {
                connection.reconnect()
            }

        }

        else -> throw NoWhenBranchMatchedException()
    }
}
