package webcast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity

/**
 * Looks up whether the URL is a favourite on the calling dispatcher. It then switches to the main
 * thread to apply the result through SelectedStateCoroutine.
 */
class WebCastSupportCheck(
    private val activity: WebCastWebActivity,
    private val url: String
) {
    suspend fun run() {
        val selected = activity.appViewModel().isFavoriteUrl(url)
        withContext(Dispatchers.Main) { webcast.SelectedStateCoroutine(activity, selected, null).invokeSuspend(Unit) }
    }
}
