package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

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
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        // Only video and image links are logged; other link types skip analytics but still hide
        // the view.
        when (link) {
            is VideoLink -> AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_fire_cast_video_suc")
            is ImageLink -> AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_fire_cast_photo_suc")
            else -> Unit
        }
        // The success view stays up 2 s before hiding.
        delay(2000L)
        withContext(Dispatchers.Main) { WebCastHideViewCoroutine(activity).run() }
    }

    /** The shape the Java caller uses (FireCastCallback: link, screen, continuation). */
    constructor(link: WebCastLink, activity: FireWebCastWebActivity, continuation: Continuation<*>?) : this(link, activity)

    // Launched from Java as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
