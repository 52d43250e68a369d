package ldyt.tvremote.free.universal.control.ecp.samsung.bean

import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice

class SamsungTVInfo(
    val device: SamsungDeviceInfo,
    val id: String,
    val isSupport: String,
    val name: String,
    val remote: String,
    val type: String,
    val uri: String,
    val version: String,
) {

    /**
     * This maps id to mac and name to both ssid and name. Any exception while building TvDevice is
     * printed and yields null instead.
     */
    fun toTVDevice(): TvDevice? {
        try {
            return TvDevice(
                ip = this.device.ip,
                mac = this.id,
                ssid = this.name,
                name = this.name,
                type = DeviceType.Samsung
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
