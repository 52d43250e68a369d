/*
 * Immutable value holder that pairs a plugin's id and name with its bandwidth string.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class Plugin(
    val id :String,
    val name :String,
    val bandwidth :String
)
