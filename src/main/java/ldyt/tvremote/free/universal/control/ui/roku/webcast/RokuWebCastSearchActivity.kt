/*
 * Search screen for Roku web casting. Each submitted query is logged to analytics and then opened
 * in the web-cast page.
 */
package ldyt.tvremote.free.universal.control.ui.roku.webcast

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity

class RokuWebCastSearchActivity : WebCastSearchActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RokuWebCastSearchActivity::class.java))
        }
    }

    /**
     * The query is passed unchanged as the "search" extra of the web-cast screen.
     */
    override fun onSearch(search: String) {
        // The event is logged once per search, before the web-cast screen opens.
        AnalyticsTracker.logScreenEvent("un_an_roku_enter_content")
        RokuWebCastWebActivity.start(this, search)
    }
}
