/*
 * Bridges an integer-emitting collector to the state machine. invoke makes a new coroutine bound
 * to the same machine and runs its body at once; the body never suspends and performs one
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
 * Each run ignores the emitted number and moves the machine with a StateChange naming the
 * KNOB_BORDER_COLOR setting key.
 */
public final class ConnectedStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public ConnectedStateCoroutine(com.ldyt.mirror.internal.StateMachine machine, Continuation continuation) {
        super(2, continuation);
        this.machine = machine;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The emitted value is not kept in the new instance.
        return new ConnectedStateCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Number number = (Number) value;
        // Unboxing makes a null or non-Number value throw before anything reaches the machine; the
        // int itself is discarded.
        number.intValue();
        return ((ConnectedStateCoroutine) create(number, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so no transition is sent.
        ResultKt.throwOnFailure(result);
        StateChange stateChange = new StateChange(new SettingValue(SettingsKeys.KNOB_BORDER_COLOR.getName()));
        com.ldyt.mirror.internal.StateMachine.transition(machine, stateChange);
        return Unit.INSTANCE;

    }
}
