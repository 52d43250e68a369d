/*
 * Parameters for starting screen mirroring, flattened into a map for the request.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class StartMirrorRequest(
    val videoWidth: Int,
    val videoHeight: Int,
    val audioOpen: Boolean = false,
    var audioRate: Int = -1
) {
    /**
     * All four keys are always sent, and audioRate goes out as -1 unless it was set, even when
     * audioOpen is false.
     */
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>().apply {
            put("videoWidth", videoWidth)
            put("videoHeight", videoHeight)

            put("audioOpen", audioOpen)
            put("audioRate", audioRate)
        }
        return map
    }
}
