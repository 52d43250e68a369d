/*
 * Receives video details fetched by the downloader library. Finished results are added to the web
 * cast view model, and errors are only printed, so a failed fetch leaves the view model unchanged.
 */
package webcast;

import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.model.videos.VideoInfo;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class YoutubeVideoCallback implements YoutubeCallback<VideoInfo> {
    public final WebCastWebActivity activity;
    public YoutubeVideoCallback(final WebCastWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public void onFinished(final VideoInfo videoInfo) {
        // A null result is ignored.
        if (videoInfo != null) {
            final int t = WebCastWebActivity.STABLE_FLAG;
            this.activity.getWebCastViewModel().addVideoInfo(videoInfo);
        }
    }
}
