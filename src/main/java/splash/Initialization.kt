package splash

import app.splash.ConditionalInitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.splash.InitActivity

/** Longest wait for the remote configuration before the start screen moves on. */
private const val MAX_CONFIG_WAIT_MS = 3000L

/**
 * Start-up work of the start screen, run on IO: waits until the remote configuration is ready and
 * consent gathering is over (at most MAX_CONFIG_WAIT_MS), then, on the main thread, moves on unless
 * consent gathering is still running (its end moves on then, once this job is over). Waiting for
 * consent too keeps the two from missing each other when consent ends while this job is finishing.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runInitialization(activity: InitActivity) {
    val viewModel = activity.universalViewModel
    val start = System.currentTimeMillis()
    while ((!viewModel.remoteConfigReady.get() || activity.started.get()) && System.currentTimeMillis() - start < MAX_CONFIG_WAIT_MS) {
        delay(100)
    }
    withContext(Dispatchers.Main, ConditionalInitCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}
