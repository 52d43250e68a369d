package ldyt.tvremote.free.universal.control.ecp.samsung.bean

/**
 * The "device" object of a Samsung TV's http://<ip>:8001/api/v2/ answer; only the address is
 * read.
 */
data class SamsungDeviceInfo(
    val ip: String,
)
