/*
 * Search screen for web casting that, on each search, logs an analytics event and opens the
 * web-cast web activity with the search text as its address.
 */
package ldyt.tvremote.free.universal.control.ui.android.webcast

import app.analytics.AnalyticsTracker
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity
import webcast.WebCastStarter

/**
 * Android-specific WebCast search activity.
 */
class AndroidWebCastSearchActivity : WebCastSearchActivity() {

    companion object {
        val launcher = WebCastStarter(15, 0)
    }

    override fun onSearch(search: String) {
        AnalyticsTracker.logScreenEvent("un_an_google_enter_content")
        AndroidWebCastWebActivity.launcher.startWeb(this, search)
    }
}
