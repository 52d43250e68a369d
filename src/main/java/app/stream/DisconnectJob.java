/*
 * Asks the StreamViewModel's castController to disconnect from a given NetworkTarget. Any
 * Exception it throws is printed and swallowed, so the coroutine still finishes with Unit. Errors
 * that are not Exceptions are not caught and still propagate.
 */
package app.stream;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import network.NetworkTarget;

public final class DisconnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamViewModel manager;
    public final NetworkTarget target;

    public DisconnectJob(StreamViewModel streamViewModel, NetworkTarget networkTarget, Continuation continuation2) {
        super(2, continuation2);
        this.manager = streamViewModel;
        this.target = networkTarget;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DisconnectJob(this.manager, this.target, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        DisconnectJob disconnectJob = (DisconnectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disconnectJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // castController is read from the view model when the job runs, so the job uses
            // whichever controller the view model holds at that time.
            this.manager.castController.disconnect(this.target);
        } catch (Exception e) {
            // A failure shows up only as a printed stack trace; the caller sees the same Unit
            // result as on success.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
