/*
 * Builds the request string for casting an image, passing the image path to MediaInfo as both file
 * and thumbnail. toRequestString appends the channel id, the encoded file path, the host
 * parameters and a crossfade transition. It then adds the port and callback flags, since
 * isCastStateCallback is always true.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class ImageInfo(
    private val imageName: String,
    private val imagePath: String,
    private val imageHost: String
) : MediaInfo(imageName, imagePath, imageHost, imagePath) {

    override fun toRequestString(): String {
        val builder = StringBuilder()
        builder.append(channelAppId)
        builder.append("?t=p")
        builder.append("&u=")
        builder.append(encode(filePath()))
        builder.append("&")
        if (isOpenSta) {
            builder.append("a=sta&h=")
            builder.append(encodeName(host))
            builder.append("&")
        } else {
            builder.append("h=a&")
        }
        builder.append("tr=crossfade")

        if (isCastStateCallback) {
            builder.append("&port=")
            builder.append(getPort())
            builder.append("&callback=true")
        }

        return builder.toString()
    }
}
