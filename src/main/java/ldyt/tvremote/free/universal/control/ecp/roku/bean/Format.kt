/*
 * Groups the audio, video, captions, DRM and container format strings.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class Format(
    val audio: String,
    val video: String,
    val captions: String,
    val drm: String,
    val container: String
)
