package app.webcast

import V5.d_2
import android.content.Context
import app.analytics.AnalyticsTracker
import app.cast.fire.RokuCastAction
import g7.F_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ecp.roku.bean.ImageInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.VideoInfo
import ui.remote.AdState

/**
 * Casts a video or image link through the controller; any other link makes the
 * registered activities launch the app instead. Missing setup steps are opened on the main thread.
 */
internal suspend fun webCastLauncher(context: Context, link: WebCastLink) {
    F_2.G0(context)
    // Each check returns early, so one call opens at most one setup step and casts only after all
    // three pass.
    if (!d_2.q(context)) {
        withContext(Dispatchers.Main) {
            openWebCastSetup(context)
        }
        return
    }

    // An empty d_2.c0 result sends the user to set a device name first.
    if (d_2.c0(context).isEmpty()) {
        withContext(Dispatchers.Main) {
            setupDeviceName(context)
        }
        return
    }

    // A value of -1 here sends the user to the overlay permission request.
    if (F_2.d == -1) {
        withContext(Dispatchers.Main) {
            requestOverlayPermission(context)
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
                channelAppId = "ROKU_CHANNEL_ID"
                openRokuChannel = true
            }
        }

        is ImageLink -> {
            ImageInfo(
                link.name,
                link.address,
                ""
            ).apply {
                channelAppId = "ROKU_CHANNEL_ID"
                openRokuChannel = true
            }
        }

        else -> null
    }

    if (mediaInfo != null) {
        CastRegistry.controller.playMedia(
            mediaInfo,
            RokuCastAction(link, 5),
            AdState(1),
            AdState(2),
            AdState(3)
        )
    } else {
        // Logged once per call; fragments whose activity has no controller are skipped by the safe
        // call.
        AnalyticsTracker.logRokuCastFailed("others")
        CastRegistry.fragments.forEach { fragment ->
            fragment.activity.controller?.launchApp(
                WebCastHost(fragment.activity, 0),
                WebCastHost(fragment.activity, 1)
            )
        }
    }
}
