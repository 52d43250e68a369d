/*
 * Prepares one local file for casting and asks the shared controller to play it. It checks the
 * network, then the local IP, then the server port; each failure runs a recovery call on the main
 * thread and ends the attempt. It then stores the file's and thumbnail's content URIs and types in
 * shared preferences, keyed by the names placed in their URLs. Finally it builds a media
 * description for the file's kind and either starts playback or tells every listener the cast
 * failed.
 */
package app.cast2

import android.content.Context
import android.net.Uri
import app.ads.ScreenActionFunction
import app.util.AppUtils
import rokucast.CastState.castType
import rokucast.CastState.controller
import rokucast.CastState.fetchHostIp
import rokucast.CastState.getFileNameWithoutSuffix
import rokucast.CastState.getFileSuffix
import rokucast.CastState.getLocalIp
import rokucast.CastState.isNetworkAvailable
import rokucast.CastState.listeners
import rokucast.CastState.recoverNetwork
import rokucast.CastState.sharedPreferencesUtil
import rokucast.CastState.startChannelList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.AudioFile
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.ImageFile
import ldyt.tvremote.free.universal.control.bean.VideoFile
import ldyt.tvremote.free.universal.control.ecp.roku.bean.AudioInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.ImageInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.MediaInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.VideoInfo

suspend fun castFileTask(index: Int, context: Context, file: CastFile) {
    AppUtils.initialize(context)

    // Without a network only the recovery call runs and nothing is cast.
    if (!isNetworkAvailable(context)) withContext(Dispatchers.Main) { recoverNetwork(context) }
    else {
        val hostIp = getLocalIp(context)
        // An empty IP means no local address was found, so the host-IP lookup starts instead.
        if (hostIp.isEmpty()) {
            withContext(Dispatchers.Main) { fetchHostIp(context) }
            return
        }

        val port = AppUtils.port

        // A port of -1 means no port is set, so the channel list opens instead of casting.
        if (port == -1) {
            withContext(Dispatchers.Main) { startChannelList(context) }
            return
        }

        val type = castType
        val name = file.name
        val suffix = getFileSuffix(name)
        // If the suffix is "mp4" and the base name is "clip", this gives "roku_clip.mp4"; a null
        // suffix adds no dot.
        val fileName =
            "roku_" + getFileNameWithoutSuffix(name) + if (suffix != null) ".$suffix" else ""

        // Only the file name is URI-encoded, while the thumbnail URL below uses its name as it is.
        val url = "http://$hostIp:$port/file/${Uri.encode(fileName)}"

        // Maps the served file name to its content URI and type
        sharedPreferencesUtil.put(fileName, file.contentUri.toString())
        // The stored type comes from the shared castType, not from the file's own class.
        sharedPreferencesUtil.put("${fileName}_type", type.type)

        // Thumb
        val thumbUri = file.getThumbUri()
        val thumbName = file.getThumbName()
        sharedPreferencesUtil.put(thumbName, thumbUri.toString())
        // Thumbnail entries carry the cast type prefixed with "thumb_", which sets them apart from
        // the main file's entry.
        sharedPreferencesUtil.put("${thumbName}_type", "thumb_${type.type}")
        val thumbUrl = "http://$hostIp:$port/file/$thumbName"

        val address = "$hostIp:$port"


        // Images get no format or duration, audio and video fall back to mp3 or mp4 when the name
        // has no suffix, and any other CastFile gives null.
        val mediaInfo: MediaInfo? = when (file) {
            is ImageFile -> ImageInfo(name, url, address)
            is AudioFile -> AudioInfo(
                name,
                url,
                suffix ?: "mp3",
                file.duration,
                thumbUrl,
                address
            )

            is VideoFile -> VideoInfo(
                name, url, suffix ?: "mp4", file.duration, thumbPath = thumbUrl, videoHost = address
            )

            else -> null
        }

        // The callback is given this call's index, and a null media description reaches every
        // listener's onCastFailed instead.
        if (mediaInfo != null) controller.playMedia(
            mediaInfo,
            CastCallback(index),
            ScreenActionFunction(26),
            null,
            null
        )
        else listeners.forEach(CastStateListener::onCastFailed)
    }

}
