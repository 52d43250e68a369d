/*
 * Holds a video's name, path, format, duration, codec and thumbnail, forwarding name, path, host
 * and thumbnail to MediaInfo, and builds a request string from inherited values plus the local
 * format.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class VideoInfo(
    private val videoName: String,
    private val videoPath: String,
    var type: String = "mp4",
    var duration: Long,
    var codec: String = "",
    val thumbPath: String,
    private val videoHost: String,
) : MediaInfo(
    videoName, videoPath,
    videoHost, thumbPath
) {


    /**
     * Drops one leading dot, so ".mp4" is sent as "mp4", and any other value passes through
     * unchanged.
     */
    private fun type(): String {
        return if (type.startsWith(".")) {
            type.substring(1)
        } else {
            type
        }
    }

    /**
     * Parameters follow a fixed order: t=v, then u and k, then the host part, videoName and
     * videoFormat, with port and callback last.
     */
    override fun toRequestString(): String {
        return run {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(channelAppId)
            stringBuilder.append("?t=v&u=")
            stringBuilder.append(encode(filePath()))
            stringBuilder.append("&k=")
            stringBuilder.append(encode(thumbPath()))
            stringBuilder.append("&")
            // With isOpenSta the encoded host follows a=sta; otherwise h is just "a".
            if (isOpenSta) {
                stringBuilder.append("a=sta&h=")
                stringBuilder.append(encode(host))
                stringBuilder.append("&")
            } else {
                stringBuilder.append("h=a&")
            }
            stringBuilder.append("videoName=")
            stringBuilder.append(encodeName(name))
            stringBuilder.append("&videoFormat=")
            stringBuilder.append(type())
            if (isCastStateCallback) {
                stringBuilder.append("&port=")
                stringBuilder.append(getPort())
                stringBuilder.append("&callback=true")
            }
            stringBuilder.toString()
        }
    }

}
