package com.github.kiulian.downloader.downloader;

/* Stand-in for java-youtube-downloader's YoutubeCallback (see YoutubeDownloader). */
public interface YoutubeCallback<T> {
    void onFinished(T data);

    void onError(Throwable throwable);
}
