/*
 * Suspends the caller until the given session job completes.
 */
package app.network

import kotlinx.coroutines.Job

class StartSessionJob(private val session: Job) {
    suspend operator fun invoke() {
        session.join()
    }
}
