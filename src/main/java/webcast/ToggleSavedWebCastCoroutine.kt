/*
 * Toggles a URL's favourite state: a URL that is already saved is deleted by address. Otherwise
 * addFavorite runs first, and the save, with its pro check, follows on the main dispatcher.
 */
package webcast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity

internal class ToggleSavedWebCastCoroutine(
    private val activity: WebCastWebActivity,
    private val url: String,
    private val title: String,
    private val channel: String
) {
    suspend fun toggle() {
        if (activity.appViewModel().isFavoriteUrl(url)) {
            activity.appViewModel().getFavoriteWebDao().deleteByAddress(url)
            return
        }

        // This runs before the pro check, so it happens even when the user is sent to subscribe.
        activity.addFavorite()

        withContext(Dispatchers.Main) { CheckProAndSaveCoroutine(activity, title, channel, url).check() }
    }
}
