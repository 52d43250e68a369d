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
     * This maps id to uuid and name to both nickname and name. Any exception while building TvDevice is
     * printed and yields null instead.
     */
    fun toTVDevice(): TvDevice? {
        try {
            return TvDevice(
                ip = this.device.ip,
                uuid = this.id,
                nickname = this.name,
                name = this.name,
                deviceType = DeviceType.Samsung
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
