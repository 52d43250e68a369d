package app.net.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import app.discovery.DiscoveryManager
import kotlinx.coroutines.flow.MutableStateFlow

object NetworkStateMonitor {
    var context: Context? = null
    var connectivityManager: ConnectivityManager? = null
    
    // Wifi连接状态流
    val wifiState = MutableStateFlow(false)
    val wifiStateAlias = wifiState
    
    val networkCallbacks = WifiNetworkCallback()
    
    val wifiStateReceiver = WifiStateReceiver()
    
    private fun isWifiConnected(connectivityManager: ConnectivityManager): Boolean {
        // activeNetwork needs API 23; older devices, or a failure here, fall back to NetworkInfo
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // No active network means not on Wi-Fi.
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        // Only a connected Wi-Fi network counts.
        return networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }
    
    @JvmStatic
    fun updateWifiState() {
        // Without a context set, the state is left unchanged.
        val ctx = context ?: return
        val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = isWifiConnected(connectivityManager)

        Log.i("WifiState", "wifiState:$isConnected")
        
        // 如果断开连接，清除设备列表
        if (!isConnected) {
            val scope = DiscoveryManager.scope
            DiscoveryManager.devices.value = arrayListOf()
            DiscoveryManager.stopDiscovery()
        }
        
        // Emitted after the disconnect cleanup, so that cleanup has already run when false
        // arrives.
        wifiState.value = isConnected
    }
}
