package app.network

import android.content.Context
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Network look-ups of the MJPEG streamer (Koin single): the addresses of this phone on which the
 * stream can be reached by the TV.
 */
class StreamingHelper(private val context: Context) {

    /** The IPv4 addresses of the interfaces that are up, loopback and virtual ones left out. */
    fun localAddresses(): List<InetAddress> =
        runCatching { NetworkInterface.getNetworkInterfaces()?.toList().orEmpty() }.getOrDefault(emptyList())
            .filter { runCatching { it.isUp && !it.isLoopback && !it.isVirtual }.getOrDefault(false) }
            .flatMap { it.inetAddresses.toList() }
            .filter { it is Inet4Address && !it.isLoopbackAddress }

    /** The stream address on [port] for the first local address, or null when offline. */
    fun streamUrl(port: Int): String? = localAddresses().firstOrNull()?.let { "http://${it.hostAddress}:$port" }
}
