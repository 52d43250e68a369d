/*
 * Pairs a liveness value with a blocked flag, both booleans.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class IsLive(val blocked: Boolean, val value: Boolean)
