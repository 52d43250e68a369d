package com.github.kiulian.downloader.model;

/* Stand-in for java-youtube-downloader's AbstractVideoDetails (see YoutubeDownloader). */
public abstract class AbstractVideoDetails {
    private final String title;
    private final boolean isLive;

    protected AbstractVideoDetails(String title, boolean isLive) {
        this.title = title;
        this.isLive = isLive;
    }

    public String title() {
        return title;
    }

    public boolean isLive() {
        return isLive;
    }
}
