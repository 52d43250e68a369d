/*
 * Runs the endless player-state poll on the IO dispatcher until it is cancelled.
 */
package app.cast2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startPollingTask() {
    withContext(Dispatchers.IO){
        controllerPollTask()
    }
}
