package app.castlink

import app.webcast.CastSession2
import castsession.CastLinkTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.WebCastLink

/**
 * Casts a link to the Roku from outside a browser screen's tap: the cast runs as the Roku browser
 * screen's own cast does (one at a time, in [CastSession2.scope]), for the screen that is open.
 */
object LinkCastManager {
    @JvmField
    val scope: CoroutineScope = CastSession2.scope

    @JvmStatic
    fun cast(link: WebCastLink) {
        val target = CastSession2.listeners.lastOrNull() ?: return
        if (CastSession2.castJob?.isActive == true) {
            CastSession2.castJob?.cancel(null)
        }
        CastSession2.castResult.value = null
        scope.launch(Dispatchers.Default, block = CastLinkTask(target.activity, link))
    }
}
