/*
 * A coroutine body that calls InitActivity.continueInit every time it runs, with no started check,
 * unlike ConditionalInitCoroutine. ConsentHandler launches it on the main dispatcher.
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

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InitActivity activity;

    public InitCoroutine(InitActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a new instance bound to the same activity for this continuation, then runs its
        // body with Unit as the input.
        return ((InitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so continueInit runs only on success.
        ResultKt.throwOnFailure(obj);
        InitActivity.continueInit(this.activity);
        return Unit.INSTANCE;
    }
}
