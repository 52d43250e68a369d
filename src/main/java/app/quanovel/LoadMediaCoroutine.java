package app.quanovel;

import core.UnitValue;

import functions.TwoArgFunction;

import app.lambda.VariableArityLambda;

import util.CoroutineUtils;

import continuation.Continuation2;

import markers.CoroutineMarker;

import concurrency.TaskScope;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidQuanoVelActivity;

/**
 * Starts a cast load of mediaInfo on the activity's current session. The result is reported later
 * through LoadResultCallback.
 */
public final class LoadMediaCoroutine extends VariableArityLambda implements TwoArgFunction {
    public final AndroidQuanoVelActivity activity;
    public final MediaInfo mediaInfo;

    public LoadMediaCoroutine(AndroidQuanoVelActivity androidQuanoVelActivity, MediaInfo mediaInfo, Continuation2 continuation) {
        super(2, continuation);
        this.activity = androidQuanoVelActivity;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadMediaCoroutine(this.activity, this.mediaInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadMediaCoroutine loadMediaCoroutine = (LoadMediaCoroutine) create((TaskScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loadMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        CastSession castSession = androidQuanoVelActivity.castSession;
        // With no session, no remote client, or a null PendingResult, nothing is sent and no
        // callback runs.
        if (castSession != null) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // Autoplay from the start at normal speed
                MediaLoadOptions mediaLoadOptions = new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(0L)
                        .setPlaybackRate(1.0d).build();
                PendingResult load = remoteMediaClient.load(this.mediaInfo, mediaLoadOptions);
                if (load != null) {
                    // The success or failure handling happens asynchronously in
                    // LoadResultCallback, not here.
                    load.setResultCallback(new LoadResultCallback(androidQuanoVelActivity));
                }
            }
        }
        // This returns right after issuing the request. It does not wait for the load to finish.
        return UnitValue.INSTANCE;
    }
}
