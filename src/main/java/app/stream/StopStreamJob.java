/*
 * Stops the mirror stream by dispatching a MjpegEvent.Intentable.StopStream event, with the reason
 * text "User action: Button", to the StreamViewModel. The body never suspends, so the dispatch
 * happens in the same call that runs the job. Each launch goes through invoke, which builds a
 * fresh instance through create.
 */
package app.stream;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.ldyt.mirror.internal.MjpegEvent;

public final class StopStreamJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamViewModel manager;

    public StopStreamJob(StreamViewModel streamViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.manager = streamViewModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StopStreamJob(this.manager, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        StopStreamJob stopStreamJob = (StopStreamJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stopStreamJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The reason string is fixed, so every stop made through this job reports a button press,
        // whatever actually triggered it.
        this.manager.dispatchEvent(new MjpegEvent.Intentable.StopStream("User action: Button"));
        return Unit.INSTANCE;
    }
}
