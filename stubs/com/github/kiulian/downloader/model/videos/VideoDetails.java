package com.github.kiulian.downloader.model.videos;

import com.github.kiulian.downloader.model.AbstractVideoDetails;

/* Stand-in for java-youtube-downloader's VideoDetails (see YoutubeDownloader). */
public class VideoDetails extends AbstractVideoDetails {
    private final boolean isLiveContent;
    private final String liveUrl;

    public VideoDetails(String title, boolean isLive, boolean isLiveContent, String liveUrl) {
        super(title, isLive);
        this.isLiveContent = isLiveContent;
        this.liveUrl = liveUrl;
    }

    public boolean isLiveContent() {
        return isLiveContent;
    }

    /** The HLS manifest of a live stream, or null. */
    public String liveUrl() {
        return liveUrl;
    }
}
