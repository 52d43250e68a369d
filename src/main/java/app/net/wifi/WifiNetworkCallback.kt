package app.net.wifi

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Network callback of [NetworkStateMonitor]: any change of a Wi-Fi network re-reads the Wi-Fi state. */
class WifiNetworkCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        NetworkStateMonitor.updateWifiState()
    }

    override fun onLost(network: Network) {
        NetworkStateMonitor.updateWifiState()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        NetworkStateMonitor.updateWifiState()
    }
}
