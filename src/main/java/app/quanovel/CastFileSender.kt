/*
 * Publishes one local file and its thumbnail through the app's local HTTP file server and hands
 * the file's URL to a Cast receiver. send() checks Wi-Fi, the device IP and the server port in
 * that order, and the first failure ends it with a notice posted on the main thread. After that it
 * stores each served name's content URI and type tag in the "UniversalFile" preferences, builds
 * matching URLs, attaches title and thumbnail metadata, and loads the MediaInfo on the main
 * thread.
 */
package app.quanovel

import android.content.Context
import android.net.Uri
import app.util.AppUtils
import app.coroutines.CoroutineBuilders
import app.files.FileUtils
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.AudioFile
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.ImageFile
import ldyt.tvremote.free.universal.control.bean.VideoFile
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity

    // ==========================================
    // CASTING LOGIC
    // ==========================================
class CastFileSender(
    private val activity: AndroidPreviewActivity,
    private val file: CastFile,
) {
    suspend fun send() {
        AppUtils.prepareCast(activity)

        // Notices and loadMedia run on Dispatchers.Main because they touch the activity's UI,
        // while send() itself may be running on another dispatcher.
        if (!CoroutineBuilders.isWifiEnabled(activity)) return withContext(Dispatchers.Main) { notifyWifiRequired(activity) }

        val ip = CoroutineBuilders.ipAddress(activity)
        if (ip.isEmpty()) return withContext(Dispatchers.Main) { notifyNoIpAddress(activity) }

        // -1 means the local file server has no port yet
        val port = AppUtils.port.takeIf { it != -1 } ?: return withContext(Dispatchers.Main) { notifyServerNotStarted(activity) }

        val name = file.name
        val extension = FileUtils.extension(name)
        // The name is rebuilt from its base and extension, so "clip.mp4" gives "clip" + ".mp4",
        // and when extension returns null the suffix is empty and fName is just the base name.
        val fName = "${FileUtils.nameWithoutExtension(name)}${extension?.let { ".$it" }.orEmpty()}"
        val cPrefs = activity.application.getSharedPreferences("UniversalFile", Context.MODE_PRIVATE)

        // The served name is the key, so a second file with the same name overwrites the earlier
        // URI and type.
        cPrefs.edit().putString(fName, file.contentUri.toString()).apply()
        cPrefs.edit().putString(
            "${fName}_type",
            activity.viewModel.castType.type
        ).apply()
        // Uri.encode percent-escapes the name, so "my clip.mp4" appears in the path as
        // "my%20clip.mp4".
        val regularUrl = "http://$ip:$port/file/${Uri.encode(fName)}"

        val thumbUri = file.getThumbUri()
        val thumbFName = file.getThumbName()
        cPrefs.edit().putString(thumbFName, thumbUri.toString()).apply()
        // The "thumb_" prefix keeps the thumbnail's type tag apart from the main file's tag for
        // the same cast type.
        cPrefs.edit().putString("${thumbFName}_type", "thumb_${activity.viewModel.castType.type}").apply()
        val thumbnailUrl = "http://$ip:$port/file/${Uri.encode(thumbFName)}"

        val playIcon = when (file) {
            is VideoFile -> MediaMetadata.MEDIA_TYPE_MOVIE
            is AudioFile -> 5
            is ImageFile -> MediaMetadata.MEDIA_TYPE_PHOTO
            else -> null
        }
        // For any CastFile that is not a video, audio or image, playIcon is null, so no metadata,
        // title or thumbnail is sent.
        val metaData = playIcon?.let {
            MediaMetadata(it).apply {
                putString(MediaMetadata.KEY_TITLE, file.name)
                addImage(WebImage(Uri.parse(thumbnailUrl)))
            }
        }

        val mType = when (file) {
            is VideoFile -> "video/*"
            is ImageFile -> "image/*"
            is AudioFile -> "audio/*"
            else -> "*/*"
        }

        // BUFFERED marks the URL as a complete file rather than a live stream, and the content
        // type is only a per-kind wildcard.
        val mediaInfo = MediaInfo.Builder(regularUrl)
            .setContentType(mType)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metaData)
            .build()

        withContext(Dispatchers.Main) { loadMedia(activity, mediaInfo) }
    }
}
