package app.tv

import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction

/**
 * Sends one remote key to the Fire TV. A reply goes through [FireTvController.handleResponse]
 * (which counts failures and drops a lost session); no reply counts as one failure.
 */
internal class SendActionTask(
    private val controller: FireTvController,
    private val remoteAction: RemoteAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = controller.fireClient.sendAction(remoteAction)
            if (response != null) {
                response.use {
                    FireTvController.handleResponse(controller, it, FireResponseHandler(it, controller, 2))
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        controller.recordFailure()
    }
}
