package ldyt.tvremote.free.universal.control.ui.lg.webcast

import app.util.AppUtils
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity
import app.analytics.AnalyticsTracker

class LgWebCastSearchActivity : WebCastSearchActivity() {

    companion object {
        @JvmField
        val launcher = AppUtils(21, 0)
    }

    /**
     * The submitted text is passed unchanged to the LG web activity as its address.
     */
    override fun onSearchSubmitted(search: String) {
        AnalyticsTracker.logScreenEvent("un_an_lg_enter_content")
        LgWebCastWebActivity.launcher.launchWeb(this, search)
    }
}
