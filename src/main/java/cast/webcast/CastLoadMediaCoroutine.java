/*
 * Coroutine body that loads a MediaInfo onto the receiver of the activity's current Cast session
 * and hands the outcome to CastLoadResultCallback, together with the link being cast. create
 * copies the captured activity, media and link into a fresh instance bound to a new continuation,
 * and invoke runs that copy with Unit. The body never suspends: it issues the load request and
 * returns at once, and the asynchronous callback handles the result.
 */
package cast.webcast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.types.Function2;

import kotlin.jvm.internal.Intrinsics;

import utils.CoroutineUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity;

public final class CastLoadMediaCoroutine extends SuspendLambda implements Function2 {
    public final AndroidWebCastWebActivity activity;
    public final MediaInfo mediaInfo;
    public final WebCastLink link;

    public CastLoadMediaCoroutine(AndroidWebCastWebActivity activity,MediaInfo mediaInfo,WebCastLink link,Continuation completion) {
        super(2,completion);
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.link = link;
    }

    @Override
    public final Continuation create(Object obj,Continuation completion){
        MediaInfo mediaInfo = this.mediaInfo;
        WebCastLink link = this.link;
        return new CastLoadMediaCoroutine(activity,mediaInfo,link,completion);
    }

    @Override
    public final Object invoke(Object obj,Object obj2){
        // The scope argument is only cast and is otherwise unused; each call builds a fresh
        // instance, so invoking twice issues two load requests.
        return ((CastLoadMediaCoroutine)
                this.create((CoroutineScope) obj,(Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AndroidWebCastWebActivity currentActivity = activity;
        CastSession session = currentActivity.castSession;
        // Requires castSession to be set, which CastSessionListener does when a session starts or
        // is resumed connected; if it is null, or the session has no remote media client,
        // checkNotNull throws instead of loading.
        Intrinsics.checkNotNull(session);
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        Intrinsics.checkNotNull(remoteMediaClient);
        // Playback starts immediately, from position 0, at normal speed 1.0.
        MediaLoadOptions mediaLoadOptions =
                (new MediaLoadOptions.Builder()).
                        setAutoplay(true)
                        .setPlayPosition(0L)
                        .setPlaybackRate(1.0)
                        .build();
        remoteMediaClient.load(mediaInfo,mediaLoadOptions).setResultCallback(new CastLoadResultCallback(currentActivity,link));
        return Unit.INSTANCE;
    }
}
