package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Network look-ups of the MJPEG streamer (Koin single): the addresses of this phone on which the
 * stream can be reached by the TV.
 */
class StreamingHelper(private val context: Context) {

    private var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * Starts watching the phone's networks: [onChange] hears this phone's addresses
     * ([localAddresses]) whenever a network comes, goes or changes, so the server can follow.
     * A second call replaces the first listener.
     */
    fun startConnection(onChange: (Any?) -> Unit) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        callback?.let { runCatching { manager.unregisterNetworkCallback(it) } }
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onChange(localAddresses())
            override fun onLost(network: Network) = onChange(localAddresses())
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = onChange(localAddresses())
        }
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        callback = networkCallback
    }

    /** Stops the watching started by [startConnection]. */
    fun stopConnection() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        callback?.let { runCatching { manager.unregisterNetworkCallback(it) } }
        callback = null
    }

    /** The IPv4 addresses of the interfaces that are up, loopback and virtual ones left out. */
    fun localAddresses(): List<InetAddress> =
        runCatching { NetworkInterface.getNetworkInterfaces()?.toList().orEmpty() }.getOrDefault(emptyList())
            .filter { runCatching { it.isUp && !it.isLoopback && !it.isVirtual }.getOrDefault(false) }
            .flatMap { it.inetAddresses.toList() }
            .filter { it is Inet4Address && !it.isLoopbackAddress }

    /** The stream address on [port] for the first local address, or null when offline. */
    fun streamUrl(port: Int): String? = localAddresses().firstOrNull()?.let { "http://${it.hostAddress}:$port" }
}
