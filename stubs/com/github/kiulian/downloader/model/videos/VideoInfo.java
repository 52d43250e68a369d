package com.github.kiulian.downloader.model.videos;

import com.github.kiulian.downloader.model.videos.formats.VideoWithAudioFormat;

import java.util.List;

/* Stand-in for java-youtube-downloader's VideoInfo (see YoutubeDownloader): details and formats. */
public class VideoInfo {
    private final VideoDetails details;
    private final List<VideoWithAudioFormat> videoWithAudioFormats;

    public VideoInfo(VideoDetails details, List<VideoWithAudioFormat> videoWithAudioFormats) {
        this.details = details;
        this.videoWithAudioFormats = videoWithAudioFormats;
    }

    public VideoDetails details() {
        return details;
    }

    /** The formats that carry both video and audio. */
    public List<VideoWithAudioFormat> videoWithAudioFormats() {
        return videoWithAudioFormats;
    }
}
