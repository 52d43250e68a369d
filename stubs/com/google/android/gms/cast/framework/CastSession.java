package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient;
    private final List<Cast.Listener> castListeners = new CopyOnWriteArrayList<>();

    CastSession(String sessionId, String deviceName) {
        super(sessionId, deviceName);
        this.remoteMediaClient = new RemoteMediaClient(deviceName);
    }

    /** The media channel of the session; null once the session has ended, as with the SDK. */
    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }

    public void addCastListener(Cast.Listener listener) {
        if (listener != null && !castListeners.contains(listener)) {
            castListeners.add(listener);
        }
    }

    public void removeCastListener(Cast.Listener listener) {
        castListeners.remove(listener);
    }

    void end(boolean stopCasting) {
        if (stopCasting) {
            remoteMediaClient.stop();
        }
        setConnected(false);
        for (Cast.Listener listener : castListeners) {
            listener.onApplicationDisconnected(0);
        }
    }
}
