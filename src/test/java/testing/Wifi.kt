package testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.net.wifi.NetworkStateMonitor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The phone's active network is Wi-Fi, and the app's Wi-Fi state has read it. */
fun onWifi() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    NetworkStateMonitor.updateWifiState()
}
