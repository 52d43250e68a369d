/*
 * Runs the LG web-cast browser screen, which sends chosen links to the connected LG TV. onCreate
 * needs a connected LgTvController; without one, the activity finishes. With one, it publishes the
 * session and a PreferenceStore through CastState's shared fields. castLink hands each link to
 * LinkSelectedAction on the IO dispatcher within CastState.appScope, keeping that work off the
 * main thread.
 */
package ldyt.tvremote.free.universal.control.ui.lg.webcast

import android.os.Bundle
import app.coroutines.CoroutineBuilders
import webcast.WebCastStarter
import app.tv.LgTvController
import devices.DeviceUtils
import app.discovery.DiscoveryManager
import kotlinx.coroutines.Dispatchers
import lgcast.CastState
import lgcast.LinkSelectedAction
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity
import app.analytics.AnalyticsTracker
import storage.PreferenceStore

class LgWebCastWebActivity : WebCastWebActivity() {
    companion object {
        @JvmField
        val launcher = WebCastStarter(22, 0)
    }

    /**
     * Holds the controller only when it is connected and is an LgTvController; otherwise it stays
     * null.
     */
    var lgSession: LgTvController? = null

    override fun castLink(link: WebCastLink) {
        // Each call launches a separate coroutine, and nothing here waits for it or cancels an
        // earlier one.
        CoroutineBuilders.launch(CastState.appScope, Dispatchers.IO, 0, LinkSelectedAction(this, link, null), 2)
    }

    override fun addFavorite() {
        AnalyticsTracker.logScreenEvent("un_an_lg_click_add_favorite")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connection = appViewModel().getCurrentController()
        if (connection != null && connection.isConnected() && connection is LgTvController) {
            lgSession = connection
        } else {
            // finish() does not return from onCreate. The setup below is skipped only because
            // lgSession is still null.
            finish()
        }
        val session = lgSession
        if (session != null) {
            // Settings come from the preference file named UniversalFile.
            val webCastHost = PreferenceStore(this, "UniversalFile")
            val device = session.tvDevice
            // Scans the discovered UPnP devices for this TV's AVTransport service
            val deviceList = DiscoveryManager.controlPoint.deviceList
            val size = deviceList.size
            for (index in 0 until size) {
                val upnpDevice = deviceList.getDevice(index)
                // A device matches only if its IP equals the TV's IP and it offers AVTransport;
                // the loop breaks at the first match.
                if (device.ip == DeviceUtils.getIp(upnpDevice)
                    && upnpDevice.getService("urn:schemas-upnp-org:service:AVTransport:1") != null
                ) {
                    break
                }
            }
            // These fields are shared static state, so each new web activity overwrites the
            // session and host set by the previous one.
            CastState.currentSession = session
            CastState.fileHost = webCastHost
        }
    }
}
