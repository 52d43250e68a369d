/*
 * Common base for castable local media: it holds identity, size, content URI, media type and path,
 * and each subclass picks its own placeholder drawable and thumbnail URI.
 */
package ldyt.tvremote.free.universal.control.bean

import android.net.Uri
import androidx.annotation.DrawableRes
import app.files.FileUtils

abstract class CastFile(val id: Long, val name: String, val size: Long, val contentUri: Uri,
                        val mediaType: String,
                        val path: String
) {

    /**
     * The name is cut at its first dot, so "a.b.mp4" gives "thumb_" plus the encoded "a" plus
     * ".jpg". A name without a dot is encoded whole.
     */
    fun getThumbName(): String {
        var video_name: String = "thumb_" + FileUtils.encodeFileName(name) + ".jpg"
        val index = name.indexOf(".")
        if (index >= 0) {//去掉文件扩展名
            video_name = "thumb_" + FileUtils.encodeFileName(name.substring(0, index)) + ".jpg"
        }
        return video_name;
    }

    @DrawableRes
    abstract fun emptyImg(): Int

    /**
     * By default this is the file's own content URI. AudioFile overrides it.
     */
    open fun getThumbUri(): Uri = contentUri
}
