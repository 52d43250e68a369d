package session

import app.discovery.DiscoveryManager

/**
 * The app's TV search session: the start screen starts the search when the app starts on Wi-Fi,
 * and it runs until the home screen, which outlives every other screen, is destroyed.
 */
object SessionManager {
    @JvmStatic
    fun release() {
        DiscoveryManager.stopDiscovery()
    }
}
