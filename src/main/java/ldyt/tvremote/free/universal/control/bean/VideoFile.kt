/*
 * A CastFile for video media that adds duration, width and height and supplies the video
 * placeholder drawable through emptyImg.
 */
package ldyt.tvremote.free.universal.control.bean

import android.net.Uri
import androidx.annotation.DrawableRes
import ldyt.tvremote.free.universal.control.R

class VideoFile(
    id: Long, name: String, val duration: Long, size: Long, val width: Int, val height: Int,
    contentUri: Uri,
    mediaType: String, path: String
) :
    CastFile(id, name, size, contentUri, mediaType, path) {
    @DrawableRes
    override fun emptyImg(): Int {
        return R.drawable.video_empty
    }
}
