package com.github.kiulian.downloader;

/*
 * Stand-in for java-youtube-downloader (com.github.sealedtx / com.github.kiulian.downloader),
 * which no registry here serves. A small working replacement with only the members the app calls:
 * getVideoInfo fetches the watch page of the video and reads its details and formats from the
 * player response embedded in the page. The site it fetches from is a setting: the system
 * property "youtube.downloader.base" (default https://www.youtube.com); runs point it at a page
 * served on 127.0.0.1.
 */

import com.github.kiulian.downloader.downloader.YoutubeCallback;
import com.github.kiulian.downloader.downloader.request.RequestVideoInfo;
import com.github.kiulian.downloader.downloader.response.Response;
import com.github.kiulian.downloader.model.videos.VideoInfo;

public class YoutubeDownloader {
    public static final String BASE_PROPERTY = "youtube.downloader.base";
    public static final String DEFAULT_BASE = "https://www.youtube.com";

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    /** Fetches and parses the video's watch page; one try plus config.getMaxRetries() retries. */
    public Response<VideoInfo> getVideoInfo(RequestVideoInfo request) {
        String base = System.getProperty(BASE_PROPERTY, DEFAULT_BASE);
        Throwable error = null;
        VideoInfo info = null;
        for (int attempt = 0; attempt <= Math.max(0, config.getMaxRetries()); attempt++) {
            try {
                String page = WatchPage.fetch(base, request.getVideoId());
                info = WatchPage.parse(page);
                error = null;
                break;
            } catch (Exception e) {
                error = e;
            }
        }
        YoutubeCallback<VideoInfo> callback = request.getCallback();
        if (callback != null) {
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onFinished(info);
            }
        }
        return new Response<>(error != null ? null : info);
    }
}
