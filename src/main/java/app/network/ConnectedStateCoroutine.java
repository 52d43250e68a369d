package app.network;

import app.billing.task.SettingsKeys;

/**
 * Each run ignores the emitted number and moves the machine with a StateChange naming the
 * CONNECTED setting key.
 */
public final class ConnectedStateCoroutine extends J5.i_2 implements P5.n_2 {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public ConnectedStateCoroutine(com.ldyt.mirror.internal.StateMachine machine, H5.e_2 continuation) {
        this.machine = machine;
        super(2, continuation);
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 continuation) {
        return new ConnectedStateCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Number number = (Number) value;
        number.intValue();
        // A fresh instance per call keeps the same machine and takes the new continuation.
        return ((ConnectedStateCoroutine) create(number, (H5.e_2) continuation)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2 coroutine_suspended = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(result);
        StateChange stateChange = new StateChange(new SettingName(SettingsKeys.CONNECTED.key));
        com.ldyt.mirror.internal.StateMachine.transition(machine, stateChange);
        return D5.v_2.a;

    }
}
