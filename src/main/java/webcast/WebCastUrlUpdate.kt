package webcast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity
import app.ui.binding.BrowserBinding

/**
 * Checks the URL's favourite status off the main thread, then applies it on Main to the given
 * binding through ViewSelectedCoroutine.
 */
class WebCastUrlUpdate(private val activity: WebCastWebActivity, private val url: String, private val binding: BrowserBinding) {
    suspend fun run() {
        val selected = activity.appViewModel().isFavoriteUrl(url)
        withContext(Dispatchers.Main) { webcast.ViewSelectedCoroutine(binding, selected, null).invokeSuspend(Unit) }
    }
}
