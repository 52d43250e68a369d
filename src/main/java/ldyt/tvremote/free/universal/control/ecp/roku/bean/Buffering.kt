/*
 * Holds a buffering target, maximum and current value as integers.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class Buffering(val target: Int, val max: Int, val current: Int)
