/*
 * Runs PollCoroutine on the IO dispatcher; because polling never ends, this suspends until
 * cancelled.
 */
package app.stream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchPollCoroutine(private val repository: StreamViewModel) {
    suspend fun invoke(){
        withContext(Dispatchers.IO) {
            PollCoroutine(repository).invoke()
        }
    }
}
