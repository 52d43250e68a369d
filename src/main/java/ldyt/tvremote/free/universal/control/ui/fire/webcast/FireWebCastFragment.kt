/*
 * Fire version of the web cast fragment. refreshLinks only logs an analytics event, clearLinks
 * opens FireWebCastSearchActivity, and openUrl opens FireWebCastWebActivity with the given URL as
 * its text.
 */
package ldyt.tvremote.free.universal.control.ui.fire.webcast

import webcast.WebCastBaseFragment
import app.analytics.AnalyticsTracker

class FireWebCastFragment : WebCastBaseFragment() {

    override fun refreshLinks() {
        AnalyticsTracker.logScreenEvent(
            "un_an_fire_click_add_favorite"
        )
    }

    override fun clearLinks() {
        FireWebCastSearchActivity.launcher.start(requireContext())
    }

    override fun openUrl(url: String) {
        FireWebCastWebActivity.launcher.startWithText(requireContext(), url)
    }
}
