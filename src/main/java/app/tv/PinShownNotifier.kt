package app.tv

import kotlinx.coroutines.CoroutineScope

/**
 * Tells one listener that the Fire TV now shows its pairing PIN, so the screen can ask the user
 * for it. Launched on the main dispatcher by [FireTvController.reconnect].
 */
internal class PinShownNotifier(
    private val listener: ConnectListener,
    private val controller: FireTvController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener.onPairingRequest(controller)
    }
}
