package com.google.android.gms.cast.framework;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private volatile CastSession currentSession;
    /** Set by CastContext: gives the route back to MediaRouter once a session ended. */
    Runnable releaseRoute;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<? extends T> sessionClass) {
        if (listener != null && sessionClass.isAssignableFrom(CastSession.class) && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<? extends T> sessionClass) {
        listeners.remove(listener);
    }

    /** Ends the current session; stopCasting also stops what the receiver plays. */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnding(session);
        }
        currentSession = null;
        session.end(stopCasting);
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
        if (releaseRoute != null) {
            releaseRoute.run();
        }
    }

    /** The route of deviceName was selected: a session with its receiver starts. */
    void startSession(String deviceName) {
        if (currentSession != null) {
            endCurrentSession(false);
        }
        CastSession session = new CastSession(UUID.randomUUID().toString(), deviceName);
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarting(session);
        }
        session.setConnected(true);
        currentSession = session;
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarted(session, session.getSessionId());
        }
    }
}
