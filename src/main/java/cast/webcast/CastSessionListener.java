/*
 * Reacts to Cast session lifecycle events for AndroidWebCastWebActivity, keeping its castSession
 * field in step with the live session and driving its loading indicator. Starting and resuming
 * show loading. A started session, or a resumed one that is connected, is stored before
 * castCurrentLink is called, and the media load coroutine requires that field to be non-null.
 * Failures to start or resume hide loading, show a no-channel toast and log a no_channel failure;
 * an ended session clears castSession, while ending and suspension are only logged.
 */
package cast.webcast;

import app.util.AppUtils;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity;

public final class CastSessionListener implements SessionManagerListener {
    public final AndroidWebCastWebActivity activity;

    public CastSessionListener(AndroidWebCastWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionEnded(Session session,int errorCode){
        // Each callback casts its Session to CastSession before the null check, so a non-Cast
        // session throws ClassCastException.
        Intrinsics.checkNotNullParameter((CastSession)session,"session");
        // Clearing the field makes later loads fail the non-null check in CastLoadMediaCoroutine
        // until a new session is stored.
        activity.castSession = null;
        activity.hideLoading();
        Log.i("CastSession","onSessionEnded");
    }

    @Override
    public void onSessionEnding(Session session){
        Intrinsics.checkNotNullParameter((CastSession)session,"p0");
        Log.i("CastSession","onSessionEnding");
    }

    @Override
    public void onSessionResumeFailed(Session session,int errorCode){
        Intrinsics.checkNotNullParameter((CastSession)session,"p0");
        Log.i("CastSession","onSessionResumeFailed");
        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.hideLoading();
        // A failed resume is reported exactly like a failed start: a short no-channel toast and a
        // no_channel failure event.
        Toast.makeText(activity,activity.getString(R.string.un_in_google_cast_no_channel),0).show();
        AnalyticsTracker.logGoogleCastFailed("no_channel");
    }

    @Override
    public void onSessionResumed(Session resumedSession,boolean wasSuspended){
        Intrinsics.checkNotNullParameter((CastSession)resumedSession,"p0");
        Log.i("CastSession","onSessionResumed");
        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.hideLoading();
        CastSession session = (CastSession)resumedSession;
        // A resumed session may be disconnected; only a connected one is kept and cast to,
        // otherwise castSession is cleared and the same no-channel failure is reported.
        if(session.isConnected()){
            activity.castSession = session;
            activity.castCurrentLink();
        }else {
            activity.castSession = null;
            activity.hideLoading();
            Toast.makeText(activity,activity.getString(R.string.un_in_google_cast_no_channel),0).show();
            AnalyticsTracker.logGoogleCastFailed("no_channel");
        }
    }

    @Override
    public void onSessionResuming(Session session,String sessionId){
        Intrinsics.checkNotNullParameter((CastSession)session,"p0");
        Intrinsics.checkNotNullParameter(sessionId,"p1");
        Log.i("CastSession","onSessionResuming");
        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.showLoading();
    }

    @Override
    public void onSessionStartFailed(Session session,int errorCode){
        Intrinsics.checkNotNullParameter((CastSession)session,"p0");
        Log.i("CastSession","onSessionStartFailed");
        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.hideLoading();
        Toast.makeText(activity,activity.getString(R.string.un_in_google_cast_no_channel),0).show();
        AnalyticsTracker.logGoogleCastFailed("no_channel");
    }

    @Override
    public void onSessionStarted(Session session,String sessionId){
        Intrinsics.checkNotNullParameter((CastSession)session,"session");
        Intrinsics.checkNotNullParameter(sessionId,"sessionId");
        Log.i("CastSession","onSessionStarted");
        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.hideLoading();
        // The session is stored before castCurrentLink so the cast request can read it from the
        // activity.
        activity.castSession = (CastSession)session;
        activity.castCurrentLink();
    }

    @Override
    public void onSessionStarting(Session session){
        Intrinsics.checkNotNullParameter((CastSession)session,"p0");
        Log.i("CastSession","onSessionStarting");
        AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
        activity.showLoading();
    }

    @Override
    public void onSessionSuspended(Session session,int reason){
        Intrinsics.checkNotNullParameter((CastSession)session,"p0");
        Log.i("CastSession","onSessionSuspended");
    }
}
