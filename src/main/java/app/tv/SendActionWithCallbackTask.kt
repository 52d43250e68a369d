package app.tv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction

/**
 * Sends one remote key to the Fire TV and then runs [onSuccess] when the TV answered 200, else
 * [onFailure]; the callbacks run on the main thread. The reply is also counted like any key.
 */
internal class SendActionWithCallbackTask(
    private val controller: FireTvController,
    private val remoteAction: RemoteAction,
    private val onSuccess: (() -> Any?)?,
    private val onFailure: (() -> Any?)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var ok = false
        try {
            val response = controller.fireClient.sendAction(remoteAction)
            if (response != null) {
                response.use {
                    ok = it.code == 200
                    FireTvController.handleResponse(controller, it, FireResponseHandler(it, controller, 2))
                }
            } else {
                controller.recordFailure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            controller.recordFailure()
        }
        withContext(Dispatchers.Main) {
            if (ok) onSuccess?.invoke() else onFailure?.invoke()
        }
    }
}
