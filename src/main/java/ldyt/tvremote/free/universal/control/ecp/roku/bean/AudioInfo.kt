/*
 * Builds the request string for casting an audio file, adding a format type and duration to the
 * MediaInfo fields. toRequestString joins the channel id, the URL-encoded file and thumbnail
 * paths, the song name and the format. Because isOpenSta is always false, the "h=a&" branch runs.
 * Because isCastStateCallback is always true, the port and callback parameters are always
 * appended.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class AudioInfo(

    private val audioName: String,
    private val audioPath: String, var type: String = "mp3",
    var duration: Long, val thumbPath: String,
    private val audioHost: String
) : MediaInfo(audioName, audioPath, audioHost, thumbPath) {

    /**
     * Strips one leading dot, so ".mp3" becomes "mp3"; any other value, including an empty one, is
     * returned unchanged.
     */
    private fun type(): String {
        var type = type
        if (type.startsWith(".")) {
            type = type.substring(1)
        }
        return type
    }

    override fun toRequestString(): String {
        val builder = StringBuilder()
        builder.append(channelAppId)
        builder.append("?t=a")
        builder.append("&u=").append(encode(filePath()))
        builder.append("&k=").append(encode(thumbPath()))
        builder.append("&")
        if (isOpenSta) {
            builder.append("a=sta&h=")
            builder.append(encode(host))
            builder.append("&")
        } else {
            builder.append("h=a&")
        }
        builder.append("albumarturl=").append(encode(thumbPath()))
        builder.append("&songname=").append(encodeName(name))
        builder.append("&songformat=").append(type())

        if (isCastStateCallback) {
            builder.append("&port=")
            builder.append(getPort())
            builder.append("&callback=true")
        }

        return builder.toString()
    }
}
