package app.webcast

import app.coroutines.CoroutineBuilders
import android.content.Context
import app.analytics.AnalyticsTracker
import app.cast.fire.RokuCastAction
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ecp.roku.bean.ImageInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.VideoInfo
import ui.remote.StatusNotifyAction

/**
 * Casts a video or image link through the controller; any other link makes the
 * registered activities launch the app instead. Without Wi-Fi, address or local server the cast ends on the main thread.
 */
internal suspend fun webCastLauncher(context: Context, link: WebCastLink) {
    AppUtils.initialize(context)
    // Each check returns early, so one call opens at most one setup step and casts only after all
    // three pass.
    if (!CoroutineBuilders.isWifiEnabled(context)) {
        withContext(Dispatchers.Main) {
            endCastWithoutWifi(context)
        }
        return
    }

    // Without an address of the phone on its network the cast ends.
    if (CoroutineBuilders.ipAddress(context).isEmpty()) {
        withContext(Dispatchers.Main) {
            endCastWithoutAddress(context)
        }
        return
    }

    // A port of -1 means the local server did not start, and the cast ends.
    if (AppUtils.port == -1) {
        withContext(Dispatchers.Main) {
            endCastWithoutServer(context)
        }
        return
    }

    // Only video and image links get media info; any other link yields null and falls to the
    // launch branch.
    val mediaInfo = when (link) {
        is VideoLink -> {
            VideoInfo(
                link.name,
                link.address,
                "auto",
                0,
                "",
                "",
                ""
            ).apply {
                // Both media types set the same channel id and ask for it to be opened.
                channelAppId = app.tv.RokuSession.RECEIVER_CHANNEL_ID
                setOpenRokuChannel(true)
            }
        }

        is ImageLink -> {
            ImageInfo(
                link.name,
                link.address,
                ""
            ).apply {
                channelAppId = app.tv.RokuSession.RECEIVER_CHANNEL_ID
                setOpenRokuChannel(true)
            }
        }

        else -> null
    }

    if (mediaInfo != null) {
        CastSession2.controller.playMedia(
            mediaInfo,
            RokuCastAction(link, 5),
            StatusNotifyAction(1),
            StatusNotifyAction(2),
            StatusNotifyAction(3)
        )
    } else {
        // Logged once per call; fragments whose activity has no controller are skipped by the safe
        // call.
        AnalyticsTracker.logRokuCastFailed("others")
        CastSession2.listeners.forEach { fragment ->
            fragment.activity.controller?.launchApp(
                ActivityCallback(fragment.activity, 0),
                ActivityCallback(fragment.activity, 1)
            )
        }
    }
}
