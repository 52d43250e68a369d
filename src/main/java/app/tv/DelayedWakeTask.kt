package app.tv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits 15 seconds, then runs WakeTask on the main dispatcher.
internal class DelayedWakeTask(
    private val owner: AndroidTvSession
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the job during this 15 s delay means WakeTask never runs.
        delay(15000L)
        withContext(Dispatchers.Main, WakeTask(owner))
    }
}
