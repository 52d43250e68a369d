/*
 * Saves a web-cast entry on the IO dispatcher when the user is pro or the webcast pro gate is off.
 * Otherwise it opens the subscription screen, tagged with the webcast pro source.
 */
package webcast

import android.content.Intent
import premium.PremiumManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity

internal class CheckProAndSaveCoroutine(
    private val activity: WebCastWebActivity,
    private val title: String,
    private val channel: String,
    private val url: String
) {
    suspend fun check() {
        if (PremiumManager.isPro() || !activity.appViewModel().isProEnabled("webcast")) {
            // Runs the save inside the IO context and waits for it to finish before returning.
            withContext(Dispatchers.IO) { WebCastSaveCoroutine(activity, title, channel, url, null).invokeSuspend(Unit) }
            return
        }

        // non-pro users are sent to the subscription screen instead
        val intent = Intent(activity, SubscribeActivity::class.java).apply {
            putExtra("proSource", ProSource.webcast)
        }
        activity.startActivity(intent)
    }
}
