/*
 * Carries one incoming message: its type, id, optional from, to and error, and a payload map.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

data class ReceivedMessage(
    val type: String,
    val id: String,
    val from: String? = "",
    val to: String? = "",
    val error: String?,
    val payload: Map<String, Any>
)
