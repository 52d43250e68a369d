/*
 * Turns a web-cast link into a Cast MediaInfo and passes it, with the link, to
 * CastLoadMediaCoroutine on the main dispatcher. Video and image links supply their name as the
 * title and their address as the media URL, and the content type comes from the kind of link.
 */
package cast.webcast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity

class CastLinkCoroutine(private val link: WebCastLink, private val activity: AndroidWebCastWebActivity) {
    suspend fun invoke() {
        val link = link
        val title: String
        val url: String
        val mimeType: String
        if(link !is VideoLink){
            if (link is ImageLink) {
                title = link.name
                url = link.address
                mimeType = "image/*"
            } else {
                title = ""
                url = ""
                mimeType = "*/*"
            }
        } else {
            title = link.name
            url = link.address
            mimeType = "video/*"
        }

        val mediaMetadata = MediaMetadata(1)
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title)
        val mediaInfo = MediaInfo.Builder(url).setContentType(mimeType).setMetadata(mediaMetadata).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build()
        // Only the load step switches to the main dispatcher, while building the MediaInfo runs on
        // the caller's context.
        withContext(Dispatchers.Main) {
            CastLoadMediaCoroutine(
                activity,
                mediaInfo,
                link, null
            ).invokeSuspend(Unit)
        }
    }
}
