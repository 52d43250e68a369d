package app.util

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The phone's IPv4 address on the local network (the first site-local address of an interface
 * that is up), which a TV on the same network can reach; "127.0.0.1" when there is none.
 */
fun getIpAddress(context: Context): String = getIpAddress()

/** [getIpAddress] for callers without a context (the address does not depend on one). */
fun getIpAddress(): String {
    try {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return LOOPBACK
        for (networkInterface in interfaces.toList()) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses.toList()) {
                if (address is Inet4Address && address.isSiteLocalAddress) {
                    return address.hostAddress ?: continue
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return LOOPBACK
}

private const val LOOPBACK = "127.0.0.1"
