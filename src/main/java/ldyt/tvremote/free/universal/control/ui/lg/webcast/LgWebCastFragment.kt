/*
 * Connects the shared web-cast fragment's three hooks to LG screens: one only logs an analytics
 * event, one opens the LG search screen, and one opens the LG web screen at an address.
 */
package ldyt.tvremote.free.universal.control.ui.lg.webcast

import app.analytics.AnalyticsTracker
import webcast.WebCastBaseFragment

class LgWebCastFragment : WebCastBaseFragment() {
    override fun refreshLinks() {
        AnalyticsTracker.logScreenEvent("un_an_lg_click_add_favorite")
    }

    override fun clearLinks() {
        LgWebCastSearchActivity.launcher.launchSearch(requireContext())
    }

    override fun openUrl(address: String) {
        LgWebCastWebActivity.launcher.launchWeb(requireContext(), address)
    }
}
