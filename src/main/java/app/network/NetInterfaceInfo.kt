package app.network

import java.net.InetAddress

/** One address of this phone, with the [name] of the network interface it belongs to. */
class NetInterfaceInfo(
    @JvmField val name: String,
    @JvmField val address: InetAddress,
) {
    override fun toString(): String = "$name ${address.hostAddress}"
}
