package app.network;

import app.billing.task.SettingsKeys;

/**
 * Each run ignores the emitted string, so the lookup result never reaches the machine; only the
 * ADDRESS_LOOKUP key does, as a SettingValue.
 */
public final class AddressLookupCoroutine extends J5.i_2 implements P5.n_2 {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public AddressLookupCoroutine(com.ldyt.mirror.internal.StateMachine machine, H5.e_2 continuation) {
        this.machine = machine;
        super(2, continuation);
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 continuation) {
        return new AddressLookupCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a String throws ClassCastException here.
        return ((AddressLookupCoroutine) create((String) value, (H5.e_2) continuation)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2 coroutine_suspended = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(result);
        StateChange stateChange = new StateChange(new SettingValue(SettingsKeys.ADDRESS_LOOKUP.key));
        com.ldyt.mirror.internal.StateMachine.transition(machine, stateChange);
        return D5.v_2.a;

    }
}
