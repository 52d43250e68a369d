package com.github.kiulian.downloader.downloader.request;

import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.model.videos.VideoInfo;

/* Stand-in for java-youtube-downloader's RequestVideoInfo (see YoutubeDownloader). */
public class RequestVideoInfo {
    private final String videoId;
    private YoutubeCallback<VideoInfo> callback;

    public RequestVideoInfo(String videoId) {
        this.videoId = videoId;
    }

    public RequestVideoInfo callback(YoutubeCallback<VideoInfo> callback) {
        this.callback = callback;
        return this;
    }

    public String getVideoId() {
        return videoId;
    }

    public YoutubeCallback<VideoInfo> getCallback() {
        return callback;
    }
}
