package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public final class CastReceiver {
    /** One load the receiver got: the URL it fetched, what came back, and whether it plays. */
    public static final class Received {
        public final String deviceName;
        public final String url;
        public final String contentType;
        public final int httpStatus;
        public final long bytes;
        public final String error;

        Received(String deviceName, String url, String contentType, int httpStatus, long bytes, String error) {
            this.deviceName = deviceName;
            this.url = url;
            this.contentType = contentType;
            this.httpStatus = httpStatus;
            this.bytes = bytes;
            this.error = error;
        }

        public boolean isSuccess() {
            return error == null && httpStatus >= 200 && httpStatus < 300;
        }
    }

    private static final List<Received> loads = new ArrayList<>();
    private static final List<String> commands = new ArrayList<>();

    private CastReceiver() {
    }

    static synchronized void record(Received received) {
        loads.add(received);
    }

    static synchronized void command(String command) {
        commands.add(command);
    }

    /** Everything loaded so far, oldest first. */
    public static synchronized List<Received> loads() {
        return Collections.unmodifiableList(new ArrayList<>(loads));
    }

    /** The playback commands received ("play", "pause", "stop"), oldest first. */
    public static synchronized List<String> commands() {
        return Collections.unmodifiableList(new ArrayList<>(commands));
    }
}
