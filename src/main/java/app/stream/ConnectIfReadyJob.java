/*
 * Starts mirroring to a cast target through a CastController. If the controller already has a
 * token, it starts the StreamViewModel's state monitor and then sends the view model's mirrorUrl
 * with the caller's CastCallback. Otherwise it calls connectDevice with a WrappedCallback, which
 * sends the same URL after a successful connect or passes the error on. The body never suspends,
 * so the connect result arrives later through the callback, not through this coroutine.
 */
package app.stream;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.firetv.CastCallback;
import app.firetv.CastController;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectIfReadyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CastController source;
    public final StreamViewModel manager;
    public final CastCallback callback;

    public ConnectIfReadyJob(CastController castController, StreamViewModel streamViewModel, CastCallback castCallback, Continuation continuation2) {
        super(2, continuation2);
        this.source = castController;
        this.manager = streamViewModel;
        this.callback = castCallback;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConnectIfReadyJob(this.source, this.manager, this.callback, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ConnectIfReadyJob connectIfReadyJob = (ConnectIfReadyJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectIfReadyJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // hasToken is checked when the job runs, not when it is built, so a token obtained after
        // the job was created still takes the direct path.
        if (this.source.hasToken()) {
            // The state monitor is started before the URL is sent on this path.
            this.manager.startStateMonitor();
            this.source.sendMirrorUrl(this.manager.mirrorUrl, this.callback);
        } else {
            // The WrappedCallback holds the same controller and view model, so after a successful
            // connect it reads mirrorUrl at that moment.
            this.source.connectDevice(new WrappedCallback(this.callback, this.source, this.manager));
        }
        return Unit.INSTANCE;
    }
}
