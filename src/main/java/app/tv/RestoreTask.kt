package app.tv

import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread when the Android TV did not connect within 15 s of receiving the code
 * (see DelayedRestoreTask): the listeners hear that the code was not accepted (ConnectedEvent, the
 * "VerifyPinError"), through NotifyListenersOnConnectedEventAlt.
 */
internal class RestoreTask(private val owner: AndroidTvSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotifyListenersOnConnectedEventAlt(owner, null).invokeSuspend(Unit)
    }
}
