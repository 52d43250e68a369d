/*
 * Bridges a Boolean-emitting collector to the state machine. invoke builds a fresh coroutine bound
 * to the same machine and runs its body straight away; the body never suspends and sends one
 * transition.
 */
package app.network;

import app.billing.task.SettingsKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Each run ignores the emitted Boolean, so true and false both lead to the same StateChange
 * carrying the AUTO_DELETE_OLD_LOGS key as a SettingValue.
 */
public final class PermissionGrantCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public PermissionGrantCoroutine(com.ldyt.mirror.internal.StateMachine machine, Continuation continuation) {
        super(2, continuation);
        this.machine = machine;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The emitted value is not stored in the new instance.
        return new PermissionGrantCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Boolean emission fails the cast with ClassCastException before the machine is
        // reached; a null passes the cast and is simply dropped.
        return ((PermissionGrantCoroutine) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, skipping the transition.
        ResultKt.throwOnFailure(result);
        StateChange stateChange = new StateChange(new SettingValue(SettingsKeys.AUTO_DELETE_OLD_LOGS.getName()));
        com.ldyt.mirror.internal.StateMachine.transition(machine, stateChange);
        return Unit.INSTANCE;

    }
}
