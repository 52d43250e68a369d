/*
 * Roku version of the web-cast list. refreshLinks only logs an analytics event, clearLinks opens
 * the search screen and openUrl opens the web-cast page for the given address.
 */
package ldyt.tvremote.free.universal.control.ui.roku.webcast

import app.analytics.AnalyticsTracker
import webcast.WebCastBaseFragment

class RokuWebCastFragment : WebCastBaseFragment() {
    override fun refreshLinks() {
        AnalyticsTracker.logScreenEvent("un_an_roku_click_add_favorite")
    }

    override fun clearLinks() {
        RokuWebCastSearchActivity.start(this.requireContext())
    }

    override fun openUrl(address: String) {
        RokuWebCastWebActivity.start(this.requireContext(), address)
    }
}
