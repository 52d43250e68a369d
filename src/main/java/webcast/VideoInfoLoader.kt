/*
 * Fetches video info for the URL held in a shared reference and hands any returned data to the
 * activity's web-cast view model. Failures are printed and swallowed.
 */
package webcast

import com.github.kiulian.downloader.YoutubeDownloader
import com.github.kiulian.downloader.downloader.request.RequestVideoInfo
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity
import kotlin.jvm.internal.Ref

internal class VideoInfoLoader(
    private val urlRef: Ref.ObjectRef<String>,
    private val activity: WebCastWebActivity
) {
    suspend fun load() {
        try {
            // The reference is read when load runs, and an empty URL skips the request.
            if (urlRef.element.isNotEmpty()) {
                // No retries, so a failed request ends after one attempt and lands in the catch.
                val downloader = YoutubeDownloader().apply { config.maxRetries = 0 }
                val request = RequestVideoInfo(urlRef.element).callback(YoutubeVideoCallback(activity))
                val response = downloader.getVideoInfo(request)
                response.data()?.let { activity.webCastViewModel.addVideoInfo(it) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
