/*
 * A coroutine body for the splash flow that calls InitActivity.continueInit only while the
 * activity's started flag is false. It has no suspension point, so it runs to completion in one
 * invokeSuspend call.
 */
package app.splash;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InitActivity activity;

    public ConditionalInitCoroutine(InitActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it at once with Unit as the
        // input.
        return ((ConditionalInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result is a failure, before any activity work runs.
        ResultKt.throwOnFailure(obj);
        InitActivity activity = this.activity;
        // This check skips initialization once started is set. ConsentHandler clears the flag, so
        // a later run after consent can proceed.
        if (!activity.started.get()) {
            InitActivity.continueInit(activity);
        }
        return Unit.INSTANCE;
    }
}
