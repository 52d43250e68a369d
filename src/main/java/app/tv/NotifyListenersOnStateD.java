package app.tv;

import remote.DeviceActionHandler;

/**
 * Coroutine body that passes the LG TV's pairing request to every listener through
 * onPairingRequest.
 */
public final class NotifyListenersOnStateD extends J5.i_2 implements P5.n_2 {
    public final LgTvController state;

    public NotifyListenersOnStateD(LgTvController state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        LgTvController lgTvController = this.state;
        // Listeners must be DeviceActionHandler instances. With no listeners, nothing happens.
        for (ConnectListener listener : lgTvController.connectListeners) {
            ((DeviceActionHandler) listener).onPairingRequest(lgTvController);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnStateD notifyListenersOnStateD = new NotifyListenersOnStateD(this.state, completion);
        return notifyListenersOnStateD;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnStateD) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
