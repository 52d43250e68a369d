/*
 * Suspends until cancelled, because the poll it runs loops forever.
 */
package app.webcast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [controllerPollJob] on `Dispatchers.IO`. */
internal suspend fun pollStarterJob() {
    // Keeps the repeated player-state queries off the caller's dispatcher.
    withContext(Dispatchers.IO) { controllerPollJob() }
}
