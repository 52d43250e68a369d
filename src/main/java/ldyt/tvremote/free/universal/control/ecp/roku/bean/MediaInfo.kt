/*
 * Base class for castable media, holding a name, path, host and thumbnail. It supplies the shared
 * pieces that subclasses put into their request strings. Each subclass implements toRequestString
 * and builds it from encode, channelAppId, isOpenSta, isCastStateCallback and getPort.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

abstract class MediaInfo(
    var name: String,
    var path: String,
    var host: String,
    var thumb: String
) {
    private var mOpenRokuChannel = false
    private var mChannelAppId: String = ""

    private val isOpenRokuChannel: Boolean
        get() = mOpenRokuChannel

    fun setOpenRokuChannel(openRokuChannel: Boolean) {
        mOpenRokuChannel = openRokuChannel
    }

    /**
     * Returns null only if UTF-8 is unsupported, and StringBuilder.append then writes the text
     * "null".
     */
    fun encode(str: String?): String? {
        try {
            return URLEncoder.encode(str, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }

    }

    fun encodeName(str: String): String? {
        try {
            return URLEncoder.encode(str, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }

    }


    /**
     * 文件地址
     */
    fun filePath(): String {
        return path
    }

    /**
     * 缩略图地址
     */
    fun thumbPath(): String {
        return thumb
    }


    var channelAppId: String
        get() = if (isOpenRokuChannel && mChannelAppId.isNotEmpty()) {
            mChannelAppId
        } else "15985"
        set(appId) {
            mChannelAppId = appId
        }

    abstract fun toRequestString(): String

    /**
     * 是否打开sta的功能 默认没打开
     */
    val isOpenSta: Boolean
        get() = false

    fun getPort (): String {
        try {
            val host = host
            // Keeps everything after the first colon, so "tv:8060" gives "8060". With no colon,
            // indexOf returns -1 and the whole host is returned.
            val index = host.indexOf(":")
            return host.substring(index + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 是否开启了回调
     */
    val isCastStateCallback: Boolean
        get() = true
}
