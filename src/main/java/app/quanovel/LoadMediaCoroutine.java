/*
 * Coroutine body that sends a MediaInfo to the receiver of the activity's current cast session and
 * passes the pending load result to LoadResultCallback. It reads castSession when it runs, not
 * when it is built, so a session cleared in between turns it into a no-op. It never suspends:
 * invoke builds a fresh instance through create and runs invokeSuspend once, returning Unit.
 */
package app.quanovel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity;

public final class LoadMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidPreviewActivity activity;
    public final MediaInfo mediaInfo;

    public LoadMediaCoroutine(AndroidPreviewActivity androidPreviewActivity, MediaInfo mediaInfo, Continuation continuation) {
        // Arity 2 matches the two arguments Function2 receives: the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.activity = androidPreviewActivity;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance carries only the activity, the media and
        // the continuation.
        return new LoadMediaCoroutine(this.activity, this.mediaInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadMediaCoroutine loadMediaCoroutine = (LoadMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        CastSession castSession = androidPreviewActivity.castSession;
        // With no session or no remote client, nothing is loaded and no result callback runs, so
        // the user gets no failure toast from this path.
        if (castSession != null) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // Autoplay from the start at normal speed
                MediaLoadOptions mediaLoadOptions = new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(0L)
                        .setPlaybackRate(1.0d).build();
                PendingResult load = remoteMediaClient.load(this.mediaInfo, mediaLoadOptions);
                // A null PendingResult means no callback is registered and the outcome of the load
                // goes unobserved.
                if (load != null) {
                    load.setResultCallback(new LoadResultCallback(androidPreviewActivity));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
