/*
 * Search screen that, for each submitted query, logs an analytics event and then opens
 * FireWebCastWebActivity with the query text. Its launcher is how FireWebCastFragment opens it.
 */
package ldyt.tvremote.free.universal.control.ui.fire.webcast

import webcast.WebCastStarter
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity
import app.analytics.AnalyticsTracker

class FireWebCastSearchActivity : WebCastSearchActivity() {

    companion object {
        val launcher = WebCastStarter(19, 0)
    }

    override fun onSearch(query: String) {
        AnalyticsTracker.logScreenEvent(
            "un_an_fire_enter_content"
        )
        FireWebCastWebActivity.launcher.startWithText(this, query)
    }
}
