package app.cast.fire

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity

/** Logs the cast success, then runs [WebCastHideViewCoroutine] on the main thread. */
class CastSuccessCoroutine(
    private val link: WebCastLink,
    private val activity: FireWebCastWebActivity,
) {
    suspend fun run() {
        // Only video and image links are logged; other link types skip analytics but still hide
        // the view.
        when (link) {
            is VideoLink -> AnalyticsTracker.logScreenEvent("un_an_fire_cast_video_suc")
            is ImageLink -> AnalyticsTracker.logScreenEvent("un_an_fire_cast_photo_suc")
            else -> Unit
        }
        // The success view stays up 2 s before hiding.
        delay(2000L)
        withContext(Dispatchers.Main) { WebCastHideViewCoroutine(activity).run() }
    }
}
