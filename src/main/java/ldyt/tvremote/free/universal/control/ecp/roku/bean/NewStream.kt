/*
 * Holds one speed value, kept as a string, for a new stream.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class NewStream(val speed: String)
