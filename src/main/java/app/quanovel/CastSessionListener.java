/*
 * Drives AndroidPreviewActivity's cast state from Cast framework session events. Starting and
 * resuming show a connecting state. A failed start, a failed resume or a resume that is not
 * connected clears the activity's castSession, resets cast state and shows a toast about falling
 * back to local playback. A started session takes the shared media-status callback and cast
 * listener over from any previous session before the current file is cast. The activity's
 * castSession field is the shared state: it is set only on a successful start or a connected
 * resume, and it is cleared on end and on failure.
 */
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
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity;

public final class CastSessionListener implements SessionManagerListener {
    /**
     * Activity whose castSession, remoteCallback and castListener fields the session callbacks
     * read and overwrite.
     */
    public final AndroidPreviewActivity activity;

    public CastSessionListener(AndroidPreviewActivity androidPreviewActivity) {
        this.activity = androidPreviewActivity;
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionEnded(Session session, int i) {
        // A null session passes the cast and then fails this check; a Session of another subtype
        // fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        // Dropping the reference makes MediaStatusCallback and LoadMediaCoroutine find no remote
        // client, so later status updates and loads do nothing.
        androidPreviewActivity.castSession = null;
        androidPreviewActivity.resetCastState();
        Log.i("CastSession", "onSessionEnded");
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionEnding(Session session) {
        // Only logs; the session reference stays until onSessionEnded clears it.
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionEnding");
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionResumeFailed(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionResumeFailed");
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        androidPreviewActivity.castSession = null;
        androidPreviewActivity.resetCastState();
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(androidPreviewActivity, androidPreviewActivity.getString(R.string.cast_failure_fallback_local), 0).show();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionResumed(Session session, boolean z) {
        CastSession castSession = (CastSession) session;
        Intrinsics.checkNotNullParameter(castSession, "p0");
        Log.i("CastSession", "onSessionResumed");
        AndroidPreviewActivity.Launcher appUtils = AndroidPreviewActivity.launcher;
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        // State is reset before the connection is checked, so both branches start from the same
        // reset state; the branch that is not connected resets again after it clears castSession.
        androidPreviewActivity.resetCastState();
        // A resumed session can report that it is not connected; only a connected one is stored
        // and used to cast the current file.
        if (castSession.isConnected()) {
            androidPreviewActivity.castSession = castSession;
            androidPreviewActivity.castCurrentFile();
            return;
        }
        androidPreviewActivity.castSession = null;
        androidPreviewActivity.resetCastState();
        Toast.makeText(androidPreviewActivity, androidPreviewActivity.getString(R.string.cast_failure_fallback_local), 0).show();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionResuming(Session session, String str) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        Log.i("CastSession", "onSessionResuming");
        AndroidPreviewActivity.Launcher appUtils = AndroidPreviewActivity.launcher;
        // Resuming shows the same connecting state as starting; the outcome arrives later through
        // onSessionResumed or onSessionResumeFailed.
        this.activity.showConnecting();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionStartFailed(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionStartFailed");
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        androidPreviewActivity.castSession = null;
        androidPreviewActivity.resetCastState();
        Toast.makeText(androidPreviewActivity, androidPreviewActivity.getString(R.string.cast_failure_fallback_local), 0).show();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionStarted(Session session, String str) {
        CastSession castSession = (CastSession) session;
        Intrinsics.checkNotNullParameter(castSession, "session");
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Log.i("CastSession", "onSessionStarted");
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        // Move the media callback and cast listener from the old session to the new one
        CastSession castSession2 = androidPreviewActivity.castSession;
        // One remoteCallback instance is shared, so it is unregistered from the old session's
        // client before being registered with the new one and stays attached to only one client.
        MediaStatusCallback mediaStatusCallback = androidPreviewActivity.remoteCallback;
        if (castSession2 != null) {
            RemoteMediaClient remoteMediaClient = castSession2.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.unregisterCallback(mediaStatusCallback);
            }
        }
        // castSession is read again here, but it still holds the old session because the new one
        // is not stored until the next step.
        CastSession castSession3 = androidPreviewActivity.castSession;
        CastListenerPassthrough castListenerPassthrough = androidPreviewActivity.castListener;
        if (castSession3 != null) {
            castSession3.removeCastListener(castListenerPassthrough);
        }
        // The new session is stored before the listeners are attached and before castCurrentFile,
        // which reads castSession to find the remote client.
        androidPreviewActivity.castSession = castSession;
        RemoteMediaClient remoteMediaClient2 = castSession.getRemoteMediaClient();
        if (remoteMediaClient2 != null) {
            remoteMediaClient2.registerCallback(mediaStatusCallback);
        }
        CastSession castSession4 = androidPreviewActivity.castSession;
        if (castSession4 != null) {
            castSession4.addCastListener(castListenerPassthrough);
        }
        // Casting comes last, after the status callback is registered, so the status updates that
        // follow the load reach MediaStatusCallback.
        androidPreviewActivity.castCurrentFile();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionStarting(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        Log.i("CastSession", "onSessionStarting");
        AndroidPreviewActivity.Launcher appUtils = AndroidPreviewActivity.launcher;
        this.activity.showConnecting();
    }

    @Override // com.google.android.gms.cast.framework.SessionManagerListener
    public final void onSessionSuspended(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "p0");
        // Only logs; castSession is kept so that a later resume or end decides what happens to it.
        Log.i("CastSession", "onSessionSuspended");
    }
}
