package app.tv

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel
import net.HttpClient

/**
 * Starts an app on the Fire TV by its package (the app's own receiver, "best.ldyt.fire.receiver"):
 * reads the TV's app list, and when the package is installed launches it. [onSuccess] runs when
 * the TV accepted the launch; [onFailure] when the app is not on the TV or a request failed. The
 * callbacks run on the main thread.
 */
internal class LaunchReceiverTask(
    private val controller: FireTvController,
    private val packageName: String,
    private val onSuccess: (() -> Any?)?,
    private val onFailure: (() -> Any?)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val launched = withContext(Dispatchers.IO) { launch() }
        withContext(Dispatchers.Main) {
            if (launched) onSuccess?.invoke() else onFailure?.invoke()
        }
    }

    private fun launch(): Boolean {
        try {
            val ecp = controller.fireClient
            val apps: List<FireChannel> = HttpClient.get(ecp.baseUrl + "/v1/FireTV/apps", ecp.buildHeaders(), "")?.use { response ->
                if (response.code != 200) return false
                val body = response.body?.string() ?: return false
                Gson().fromJson<List<FireChannel>>(body, object : TypeToken<List<FireChannel>>() {}.type)
            } ?: return false
            val app = apps.firstOrNull { it.appId == packageName } ?: return false
            ecp.launchApp(app.appId)?.use { response ->
                return response.code == 200
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
