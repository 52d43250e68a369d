/*
 * Snapshot of player status: state text, error flag, position and duration, plus nullable nested
 * details.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class PlayerState(
    val state: String,
    val error: Boolean,
    val plugin: Plugin?,
    val format: Format?,
    val buffering: Buffering?,
    val newStream: NewStream?,
    val position: Long,
    val duration: Long,
    val isLive: IsLive?
)
