package app.fire.coroutines

import app.tv.ConnectionResult
import app.tv.TvConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity

// The Fire TV remote screen's coroutines in the launchable form their callers (the shared
// connection listener and the screen itself) create: each runs the screen function of the same
// name.

/** Runs [resetScreen]: the TV connected, so the device is saved and the screen shows it. */
class ResetScreenCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val connection: TvConnection,
    private val activity: FireMainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.resetScreen(connection)
    }
}

/** Runs [verifyResult]: a connect or pairing attempt failed with [result]. */
class VerifyResultCoroutine(
    private val result: ConnectionResult,
    private val activity: FireMainActivity,
    private val connection: TvConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.verifyResult(result, connection)
    }
}

/** Runs [startLoading]: connects the Fire TV while the screen shows "connecting". */
class StartLoadingCoroutine(
    private val activity: FireMainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startLoading()
    }
}
