package app.net.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Wi-Fi broadcast receiver of [NetworkStateMonitor] (before API 26): any Wi-Fi or connectivity
 * broadcast re-reads the Wi-Fi state.
 */
class WifiStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        NetworkStateMonitor.updateWifiState()
    }
}
