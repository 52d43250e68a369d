package app.quanovel;

import app.util.AppUtils;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidQuanoVelActivity;

/**
 * Keeps the activity's castSession field in step with session events. Each cast to CastSession
 * throws if a different Session type is delivered.
 */
public final class CastSessionListener implements SessionManagerListener {
    public final AndroidQuanoVelActivity activity;

    public CastSessionListener(AndroidQuanoVelActivity androidQuanoVelActivity) {
        this.activity = androidQuanoVelActivity;
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionEnded(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        // Clearing the field makes later load attempts no-ops until a new session starts.
        androidQuanoVelActivity.castSession = null;
        androidQuanoVelActivity.resetCastState();
        Log.i("CastSession", "onSessionEnded");
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionEnding(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionEnding");
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionResumeFailed(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionResumeFailed");
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        androidQuanoVelActivity.castSession = null;
        androidQuanoVelActivity.resetCastState();
        // Start and resume failures both drop the session, reset the state and show the
        // fallback-to-local toast.
        Toast.makeText(androidQuanoVelActivity, androidQuanoVelActivity.getString(R.string.cast_failure_fallback_local), 0).show();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionResumed(Session session, boolean z) {
        CastSession castSession = (CastSession) session;
        Intrinsics.checkNotNullParameter(castSession, "p0");
        Log.i("CastSession", "onSessionResumed");
        AndroidQuanoVelActivity.Launcher appUtils = AndroidQuanoVelActivity.launcher;
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        // The state is reset first. Only a connected session is adopted and recast; a disconnected
        // one is cleared, reset again and reported.
        androidQuanoVelActivity.resetCastState();
        if (castSession.isConnected()) {
            androidQuanoVelActivity.castSession = castSession;
            androidQuanoVelActivity.castCurrentFile();
            return;
        }
        androidQuanoVelActivity.castSession = null;
        androidQuanoVelActivity.resetCastState();
        Toast.makeText(androidQuanoVelActivity, androidQuanoVelActivity.getString(R.string.cast_failure_fallback_local), 0).show();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionResuming(Session session, String str) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        Log.i("CastSession", "onSessionResuming");
        AndroidQuanoVelActivity.Launcher appUtils = AndroidQuanoVelActivity.launcher;
        this.activity.showConnecting();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionStartFailed(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionStartFailed");
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        androidQuanoVelActivity.castSession = null;
        androidQuanoVelActivity.resetCastState();
        Toast.makeText(androidQuanoVelActivity, androidQuanoVelActivity.getString(R.string.cast_failure_fallback_local), 0).show();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionStarted(Session session, String str) {
        CastSession castSession = (CastSession) session;
        Intrinsics.checkNotNullParameter(castSession, "session");
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Log.i("CastSession", "onSessionStarted");
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        // Move the media callback and cast listener from the old session to the new one
        CastSession castSession2 = androidQuanoVelActivity.castSession;
        MediaStatusCallback mediaStatusCallback = androidQuanoVelActivity.remoteCallback;
        if (castSession2 != null) {
            RemoteMediaClient remoteMediaClient = castSession2.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.unregisterCallback(mediaStatusCallback);
            }
        }
        CastSession castSession3 = androidQuanoVelActivity.castSession;
        CastListenerPassthrough castListenerPassthrough = androidQuanoVelActivity.castListener;
        if (castSession3 != null) {
            castSession3.removeCastListener(castListenerPassthrough);
        }
        androidQuanoVelActivity.castSession = castSession;
        RemoteMediaClient remoteMediaClient2 = castSession.getRemoteMediaClient();
        if (remoteMediaClient2 != null) {
            remoteMediaClient2.registerCallback(mediaStatusCallback);
        }
        CastSession castSession4 = androidQuanoVelActivity.castSession;
        if (castSession4 != null) {
            castSession4.addCastListener(castListenerPassthrough);
        }
        // Casting starts last, so status updates from this load reach the freshly registered
        // callback.
        androidQuanoVelActivity.castCurrentFile();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionStarting(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionStarting");
        AndroidQuanoVelActivity.Launcher appUtils = AndroidQuanoVelActivity.launcher;
        this.activity.showConnecting();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionSuspended(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        // A suspension only logs. The session and its callbacks stay in place for a later resume.
        Log.i("CastSession", "onSessionSuspended");
    }
}
