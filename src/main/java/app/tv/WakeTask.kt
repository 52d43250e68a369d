package app.tv

import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread when the Android TV gave no answer within 15 s of connect (see
 * DelayedWakeTask): the remote is stopped and the listeners hear that the TV could not be made to
 * show a code (FailedEvent, the "ShowPinError").
 */
internal class WakeTask(private val owner: AndroidTvSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.remote.destory()
        for (listener in owner.connectListeners) {
            listener.onConnectFail(owner, FailedEvent)
        }
    }
}
