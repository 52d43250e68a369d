package app.tv

import kotlinx.coroutines.CoroutineScope

/**
 * The block LgTvController.connect() launches on the IO dispatcher: the client opens its socket
 * to the TV, or, when the socket is already open, asks for pairing again.
 */
class LgConnectJob(private val controller: LgTvController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.lgClient.connect()
    }
}
