/*
 * A web video link with its quality and frame size; isLive defaults to false.
 */
package ldyt.tvremote.free.universal.control.bean

data class VideoLink(
    val name: String,
    val address: String,
    val videoQuality: String,
    val width: Int,
    val height: Int,
    val isLive: Boolean = false
) : WebCastLink()
