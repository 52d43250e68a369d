/*
 * Downloads a watch page and turns its embedded player response into a VideoInfo. fetch returns
 * the page text, and parse cuts the player JSON out with playerResponse and keeps only the muxed
 * formats that carry a plain url. Failures surface as exceptions, which YoutubeDownloader's retry
 * loop catches.
 */
package com.github.kiulian.downloader;

/*
 * Part of the java-youtube-downloader stand-in (see YoutubeDownloader): fetches a watch page and
 * reads the player response ("ytInitialPlayerResponse = {...};") that the page embeds.
 */

import com.github.kiulian.downloader.model.videos.VideoDetails;
import com.github.kiulian.downloader.model.videos.VideoInfo;
import com.github.kiulian.downloader.model.videos.formats.VideoWithAudioFormat;
import com.github.kiulian.downloader.model.videos.quality.VideoQuality;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class WatchPage {
    private static final String MARKER = "ytInitialPlayerResponse";

    private WatchPage() {
    }

    static String fetch(String base, String videoId) throws IOException {
        if (videoId == null || videoId.isEmpty()) {
            throw new IOException("no video id");
        }
        URL url = new URL(base + "/watch?v=" + URLEncoder.encode(videoId, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("watch page answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    static VideoInfo parse(String page) throws Exception {
        JSONObject player = new JSONObject(playerResponse(page));
        JSONObject details = player.optJSONObject("videoDetails");
        if (details == null) {
            throw new IOException("no video details in the page");
        }
        JSONObject streaming = player.optJSONObject("streamingData");
        String liveUrl = streaming != null ? streaming.optString("hlsManifestUrl", null) : null;
        VideoDetails videoDetails = new VideoDetails(
                details.optString("title", null),
                details.optBoolean("isLive", false),
                details.optBoolean("isLiveContent", false),
                liveUrl);
        List<VideoWithAudioFormat> formats = new ArrayList<>();
        JSONArray muxed = streaming != null ? streaming.optJSONArray("formats") : null;
        if (muxed != null) {
            for (int i = 0; i < muxed.length(); i++) {
                JSONObject format = muxed.getJSONObject(i);
                // Formats whose address needs the player's signature cipher are not readable here.
                String address = format.optString("url", "");
                if (address.isEmpty()) {
                    continue;
                }
                formats.add(new VideoWithAudioFormat(
                        address,
                        VideoQuality.of(format.optString("quality", "")),
                        format.has("width") ? format.getInt("width") : null,
                        format.has("height") ? format.getInt("height") : null));
            }
        }
        return new VideoInfo(videoDetails, formats);
    }

    /** The JSON object that follows the marker, found by matching braces outside strings. */
    private static String playerResponse(String page) throws IOException {
        int marker = page.indexOf(MARKER);
        int start = marker < 0 ? -1 : page.indexOf('{', marker);
        if (start < 0) {
            throw new IOException("no player response in the page");
        }
        int depth = 0;
        boolean inString = false;
        // Scanning starts on the first brace, so depth falls back to 0 exactly at its matching
        // close. A backslash inside a string skips the next character, so an escaped quote cannot
        // end the string early.
        for (int i = start; i < page.length(); i++) {
            char c = page.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}') {
                depth--;
                if (depth == 0) {
                    return page.substring(start, i + 1);
                }
            }
        }
        throw new IOException("player response is cut off");
    }
}
