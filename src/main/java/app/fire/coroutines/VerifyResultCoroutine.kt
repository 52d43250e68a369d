package app.fire.coroutines

import app.analytics.AnalyticsTracker
import app.coroutines.CoroutineBuilders
import app.tv.ConnectFailure
import app.tv.ShowPinError
import app.tv.TvConnection
import app.tv.VerifyPinError
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FireMainActivity.verifyResult(result: CoroutineBuilders, connection: TvConnection) {
    when(result) {
        is ConnectFailure -> {
            // A null loading state counts as not loading, so the failure is shown and logged.
            if (viewModel.loadingState.value != true) {
                showIdle()
                AnalyticsTracker.logConnectFailed(tvConnection = connection, errorMessage = result.failedReason)
            } else {
                showConnecting()
            }
        }

        // Mirrors ConnectFailure: while loading, keep showing connecting and skip logging.
        ShowPinError -> {
            if (viewModel.loadingState.value == true) {
                showConnecting()
            } else {
                showIdle()
                AnalyticsTracker.logConnectFailed(tvConnection = connection, errorMessage = "ShowPinError")
            }
        }

        // Always logged; the dialog is reset with a mismatch message before reconnecting.
        VerifyPinError -> {
            AnalyticsTracker.logConnectFailed(tvConnection = connection, errorMessage = "VerifyPinError")
            loadingDialog?.dismiss()
            alertDialog?.reset()
            alertDialog?.setMessage(getString(R.string.txt_input_pin_not_match))
            // Reconnect runs on IO, after the dialog updates above.
            withContext(Dispatchers.IO) {
                connection.reconnect()
            }

        }

        else -> throw NoWhenBranchMatchedException()
    }
}
