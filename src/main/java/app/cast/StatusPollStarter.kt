/*
 * Runs the endless status poll loop on the IO dispatcher until cancelled.
 */
package app.cast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusPollStarter {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            StatusPollLoop().run()
        }
    }
}
