/*
 * Playback command for a cast session, made of an action name and an optional seek position. It is
 * built from an Action constant and flattened to a map for sending.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class CastActionRequest(
    val action: String,
    val seekTo: Long? = null
) {

    /**
     * Each constant holds its wire string, and toRequest copies it into a request, so
     * PAUSE.toRequest() gives action "pause" with no seekTo.
     */
    enum class Action(private val action: String) {
        PLAY("play"),
        PAUSE("pause"),
        PLAY_PAUSE("play_pause"),
        STOP("stop"),
        /**
         * seek to target [seekTo]
         */
        SEEK("seek"),
        BACKWARD("backward"),
        FORWARD("forward"),
        LAST_ONE("last_one"),
        NEXT_ONE("next_one"),
        VOLUME_UP("volume_up"),
        VOLUME_DOWN("volume_down"),
        VOLUME_MUTE("volume_mute");

        fun toRequest(seekTo: Long? = null): CastActionRequest {
            return CastActionRequest(action = action, seekTo = seekTo)
        }
    }

    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>().apply {
            put("action", action)
        }
        // A null seekTo is left out, so SEEK.toRequest(5000L).toMap() gives {action=seek,
        // seekTo=5000} and PLAY gives only {action=play}.
        if (seekTo != null) {
            map["seekTo"] = seekTo
        }
        return map
    }
}
