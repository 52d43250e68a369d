/*
 * Describes a media file to cast and flattens it into a map of request fields.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class CastFileRequest(
    val title: String,
    val url: String,
    val fileType: String,
    val thumbUri: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val autoPlay: Boolean = true
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>().apply {
            put("title", title)
            put("url", url)
            put("fileType", fileType)
        }
        // Optional fields are added only when non-null and non-empty, so artist = "" is dropped.
        // Title, url, fileType and autoPlay are always included, and autoPlay defaults to true.
        if (!thumbUri.isNullOrEmpty()) {
            map["thumbUri"] = thumbUri
        }
        if (!artist.isNullOrEmpty()) {
            map["artist"] = artist
        }
        if (!album.isNullOrEmpty()) {
            map["album"] = album
        }
        map["autoPlay"] = autoPlay
        return map
    }
}
