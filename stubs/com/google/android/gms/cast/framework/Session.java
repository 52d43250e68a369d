package com.google.android.gms.cast.framework;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public abstract class Session {
    private final String sessionId;
    private final String deviceName;
    private volatile boolean connected;

    protected Session(String sessionId, String deviceName) {
        this.sessionId = sessionId;
        this.deviceName = deviceName;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
