package com.google.android.gms.cast;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see CastReceiver).
 */
public class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private String contentType;
    private int streamType = STREAM_TYPE_BUFFERED;
    private MediaMetadata metadata;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
