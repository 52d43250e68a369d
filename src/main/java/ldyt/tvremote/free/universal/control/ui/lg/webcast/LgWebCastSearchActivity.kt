/*
 * Logs each submitted search and opens its text, unchanged, as the address in the LG web-cast web
 * screen; launcher gives other code a shared way to start this screen.
 */
package ldyt.tvremote.free.universal.control.ui.lg.webcast

import webcast.WebCastStarter
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity
import app.analytics.AnalyticsTracker

class LgWebCastSearchActivity : WebCastSearchActivity() {

    companion object {
        @JvmField
        val launcher = WebCastStarter(21, 0)
    }

    override fun onSearch(search: String) {
        AnalyticsTracker.logScreenEvent("un_an_lg_enter_content")
        LgWebCastWebActivity.launcher.launchWeb(this, search)
    }
}
