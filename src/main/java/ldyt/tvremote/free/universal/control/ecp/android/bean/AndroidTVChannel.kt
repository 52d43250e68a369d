/*
 * Mutable holder for one Android TV app: link, name and icon value.
 */
package ldyt.tvremote.free.universal.control.ecp.android.bean

class AndroidTVChannel(var appLink: String, var name: String, var icon: Int)
