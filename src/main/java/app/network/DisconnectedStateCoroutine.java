package app.network;

/**
 * Each run ignores the emitted number and hands the shared ChangeList instance to the machine,
 * where the connected case builds a new StateChange.
 */
public final class DisconnectedStateCoroutine extends J5.i_2 implements P5.n_2 {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public DisconnectedStateCoroutine(com.ldyt.mirror.internal.StateMachine machine, H5.e_2 continuation) {
        this.machine = machine;
        super(2, continuation);
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 continuation) {
        return new DisconnectedStateCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Number number = (Number) value;
        number.intValue();
        // A fresh instance per call reuses the same machine.
        return ((DisconnectedStateCoroutine) create(number, (H5.e_2) continuation)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2 coroutine_suspended = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(result);
        ChangeList changeList = ChangeList.INSTANCE;
        com.ldyt.mirror.internal.StateMachine.transition(machine, changeList);
        return D5.v_2.a;

    }
}
