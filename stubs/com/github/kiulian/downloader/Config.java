package com.github.kiulian.downloader;

/* Stand-in for java-youtube-downloader's Config (see YoutubeDownloader): the retry count only. */
public class Config {
    private int maxRetries = 3;

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
