/*
 * Web page screen that casts links to a connected Fire TV through the shared FireCastManager.
 * onCreate closes the screen unless the current controller is a connected FireTvController.
 * Otherwise it sets that controller, attaches the discovered cast client and starts polling. A
 * FireDeviceRef tied to this activity stays in FireCastManager.pendingLinks from onCreate until
 * onDestroy.
 */
package ldyt.tvremote.free.universal.control.ui.fire.webcast

import webcast.WebCastStarter
import app.cast.fire.FireCastManager
import app.cast.fire.FireDeviceRef
import android.os.Bundle
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity
import app.tv.FireTvController
import app.discovery.DiscoveryManager
import app.analytics.AnalyticsTracker

class FireWebCastWebActivity : WebCastWebActivity() {

    companion object {
        val launcher = WebCastStarter(20, 0)
    }

    var session: FireTvController? = null
    val listener = FireDeviceRef(this)

    override fun castLink(link: WebCastLink) {
        // Only video and image links log an analytics event, but every link is passed on to
        // FireCastManager.
        if (link is VideoLink) {
            AnalyticsTracker.logScreenEvent(
                "un_an_fire_click_video_cast"
            )
        } else if (link is ImageLink) {
            AnalyticsTracker.logScreenEvent(
                "un_an_fire_click_photo_cast"
            )
        }
        FireCastManager.onCastClicked(link)
    }

    override fun addFavorite() {
        AnalyticsTracker.logScreenEvent(
            "un_an_fire_click_add_favorite"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connection = appViewModel().getCurrentController()
        // finish() does not return early, so the code below still runs with session left null.
        if (connection == null || !connection.isConnected() || connection !is FireTvController) {
            finish()
        } else {
            session = connection
        }

        val tvController = session
        if (tvController != null) {
            // The controller is set before getCastClient and startPolling use it.
            FireCastManager.controller = tvController
            val castClient = FireCastManager.getCastClient()
            // A TV whose IP has no discovered cast client leaves the client null.
            castClient.client = DiscoveryManager.castClients.value[tvController.tvDevice.ip]
            FireCastManager.startPolling()
        }
        // The listener is registered even when finish() was called above, and onDestroy removes it
        // in both cases.
        val castListeners = FireCastManager.pendingLinks
        // The contains check keeps the shared list free of duplicate entries for this listener.
        if (!castListeners.contains(listener)) {
            castListeners.add(listener)
        }
    }

    override fun onDestroy() {
        // Removing the listener on destroy stops the shared list from keeping a reference to this
        // destroyed activity.
        FireCastManager.pendingLinks.remove(listener)
        super.onDestroy()
    }
}
