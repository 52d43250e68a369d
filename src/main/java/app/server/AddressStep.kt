package app.server

import java.net.Inet6Address
import java.net.InetAddress

/**
 * Value-returning steps over the addresses of a network interface (app.network.InterfaceAddressFilter
 * named them ServerConfigurator 5 and 6; that class only takes callbacks returning Unit, which a
 * sequence filter or map cannot use; [kind] says which step is meant):
 * 5: the filter that keeps the addresses a client can reach: not link-local, not multicast (Boolean);
 * 6: the map that gives an IPv6 address without its scope id (other addresses unchanged).
 */
class AddressStep(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val address = p1 as InetAddress
        return when (kind) {
            5 -> !address.isLinkLocalAddress && !address.isMulticastAddress
            6 -> if (address is Inet6Address) InetAddress.getByAddress(address.address) else address
            else -> throw IllegalArgumentException("AddressStep kind $kind")
        }
    }
}
