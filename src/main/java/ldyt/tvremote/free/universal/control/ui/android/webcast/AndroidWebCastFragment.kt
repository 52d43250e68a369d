/*
 * Hooks of the web-cast fragment: refreshLinks only logs an analytics event, clearLinks opens the
 * web-cast search activity, and openUrl opens the web-cast web activity on the given address.
 */
package ldyt.tvremote.free.universal.control.ui.android.webcast

import app.analytics.AnalyticsTracker
import webcast.WebCastBaseFragment

/**
 * Android-specific WebCast fragment.
 */

class AndroidWebCastFragment : WebCastBaseFragment() {
    public override fun refreshLinks() {
        AnalyticsTracker.logScreenEvent("un_an_google_click_add_favorite")
    }

    public override fun clearLinks() {
        AndroidWebCastSearchActivity.launcher.startSearch(requireContext())
    }

    public override fun openUrl(address: String) {
        AndroidWebCastWebActivity.launcher.startWeb(requireContext(), address)
    }
}
