package com.github.kiulian.downloader.downloader.response;

/* Stand-in for java-youtube-downloader's Response (see YoutubeDownloader): the data, or null after an error. */
public class Response<T> {
    private final T data;

    public Response(T data) {
        this.data = data;
    }

    public T data() {
        return data;
    }
}
