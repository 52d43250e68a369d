/*
 * Two media actions, play and scan, each carrying its wire string.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

enum class MediaAction(
    val value: String,
) {

    Play("play"),

    Scan("scan");

}
