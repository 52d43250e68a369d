/*
 * Runs CombinedFlagTask on the IO dispatcher, so both flag reads and the onResult callback execute
 * off the main thread.
 */
package app.stream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CombinedFlagLauncher(
    private val repository: UniversalViewModel,
    private val onResult: (Boolean) -> Unit,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CombinedFlagTask(repository, onResult)()
        }
    }
}
