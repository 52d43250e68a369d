/*
 * Adapts a string-emitting collector into a state-machine update. Each invoke builds a fresh
 * coroutine bound to the same machine and runs its body at once; the body never suspends and fires
 * one transition.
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
 * Each run ignores the emitted string, so the lookup result never reaches the machine; only the
 * CUSTOM_COLOR_HEX key does, as a SettingValue.
 */
public final class AddressLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public AddressLookupCoroutine(com.ldyt.mirror.internal.StateMachine machine, Continuation continuation) {
        super(2, continuation);
        this.machine = machine;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddressLookupCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casting to String makes any non-string emission fail with ClassCastException before the
        // machine is touched, and create then drops the value.
        return ((AddressLookupCoroutine) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no transition is sent in that
        // case.
        ResultKt.throwOnFailure(result);
        StateChange stateChange = new StateChange(new SettingValue(SettingsKeys.CUSTOM_COLOR_HEX.getName()));
        com.ldyt.mirror.internal.StateMachine.transition(machine, stateChange);
        return Unit.INSTANCE;

    }
}
