package com.github.kiulian.downloader.model.videos.formats;

import com.github.kiulian.downloader.model.videos.quality.VideoQuality;

/* Stand-in for java-youtube-downloader's VideoWithAudioFormat (see YoutubeDownloader). */
public class VideoWithAudioFormat {
    private final String url;
    private final VideoQuality videoQuality;
    private final Integer width;
    private final Integer height;

    public VideoWithAudioFormat(String url, VideoQuality videoQuality, Integer width, Integer height) {
        this.url = url;
        this.videoQuality = videoQuality;
        this.width = width;
        this.height = height;
    }

    public String url() {
        return url;
    }

    public VideoQuality videoQuality() {
        return videoQuality;
    }

    public Integer width() {
        return width;
    }

    public Integer height() {
        return height;
    }
}
