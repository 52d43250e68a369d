package app.cast.fire

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 10 s; if there is still no Cast connection and [session] still runs,
 * stops it and starts polling on the main thread.
 */
class ConnectionWatchdogCoroutine(private val session: Job) {
    suspend fun run() {
        delay(10000L)
        // Checked once, after the delay, so a connection made within 10 s skips this teardown.
        if (!FireCastManager.getCastClient().isConnected() && session.isActive) {
            session.cancel(null)
            withContext(Dispatchers.Main) { FireCastManager.startPolling() }
        }
    }
}
