package com.github.kiulian.downloader.model.videos.quality;

/* Stand-in for java-youtube-downloader's VideoQuality (see YoutubeDownloader): the page's names. */
public enum VideoQuality {
    unknown, noVideo, tiny, small, medium, large, hd720, hd1080, hd1440, hd2160, highres;

    /** The quality the page names ("hd720", "medium", ...), else unknown. */
    public static VideoQuality of(String name) {
        for (VideoQuality quality : values()) {
            if (quality.name().equals(name)) {
                return quality;
            }
        }
        return unknown;
    }
}
