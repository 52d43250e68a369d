/*
 * Snapshot of a cast session's playback state, with value equality and hashing over all six
 * fields.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class CastStatus(
    var type: String?,
    var speed: Float = 1f,
    var position: Long = -1L,
    var duration: Long = -1L,
    var playStatus: String? = null,
    var isVisibility: Boolean = false,
) {
    /**
     * Every field must match, so two snapshots that differ only in position count as different.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is CastStatus && type == other.type && speed == other.speed && position == other.position && duration == other.duration && playStatus == other.playStatus && isVisibility == other.isVisibility
    }

    /**
     * Mixes the fields in the same order as equals with factor 31, and null strings count as 0, so
     * equal statuses hash alike.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + speed.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (playStatus?.hashCode() ?: 0)
        result = 31 * result + isVisibility.hashCode()
        return result
    }
}
