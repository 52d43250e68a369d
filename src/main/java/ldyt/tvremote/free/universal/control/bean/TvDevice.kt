/*
 * Stores a known TV as a Room row in tb_tv_device, with its address, uuid, type, auth token and
 * per-device settings. Equality treats two instances as the same TV when name and ip match or uuid
 * matches, as long as the type is the same. copyOtherDevice overwrites the connection fields from
 * another instance and keeps this row's id.
 */
package ldyt.tvremote.free.universal.control.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_tv_device")
data class TvDevice(

    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    @ColumnInfo var name: String,
    @ColumnInfo var ip: String,
    @ColumnInfo var uuid: String,
    @ColumnInfo var nickname: String,
    @ColumnInfo var deviceType: DeviceType,
    @ColumnInfo var authToken: String = "",

    @ColumnInfo var lastConnectTime: Long? = null,
    @ColumnInfo var hapticFeedback: Boolean = true
) {

    /**
     * nickname, deviceType, hapticFeedback and id are left as they were, so the receiver keeps its
     * row identity and those values.
     */
    fun copyOtherDevice(tvDevice: TvDevice) {
        name = tvDevice.name
        ip = tvDevice.ip
        uuid = tvDevice.uuid
        authToken = tvDevice.authToken
        lastConnectTime = tvDevice.lastConnectTime
    }

    // Same device if name, ip and type match, or if type and uuid match
    override fun equals(other: Any?): Boolean {
        // Null or a non-TvDevice falls back to Any.equals, which compares references, so the
        // result is false.
        if (other == null || other !is TvDevice) {
            return super.equals(other)
        }
        // For example, two Roku entries with the same uuid but different ips compare equal through
        // the second clause.
        return (name == other.name && ip == other.ip && deviceType == other.deviceType)
                || (deviceType == other.deviceType && uuid == other.uuid)
    }

    // Only deviceType is common to both equality rules, so the hash rests on it alone.
    override fun hashCode(): Int {
        return deviceType.hashCode()
    }

    val isFire: Boolean
        get() = deviceType == DeviceType.Fire

    val isRoku: Boolean
        get() = deviceType == DeviceType.Roku

    val isLG: Boolean
        get() = deviceType == DeviceType.LG

    val isSamsung: Boolean
        get() = deviceType == DeviceType.Samsung

    val isAndroid: Boolean
        get() = deviceType == DeviceType.Android

}
