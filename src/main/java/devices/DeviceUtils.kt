package devices

import org.cybergarage.upnp.Device
import java.net.URL

/** Helpers for the UPnP devices the control point found. */
object DeviceUtils {
    /** The device's IP address: the host of its description's address ("" if it has none). */
    @JvmStatic
    fun getIp(device: Device): String {
        val location = device.location ?: return ""
        return try {
            URL(location).host ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
