package app.tv;

import remote.DeviceActionHandler;

/**
 * Coroutine body that tells every listener of the LG controller that the connection was lost.
 */
public final class NotifyListenersOnStateC extends J5.i_2 implements P5.n_2 {
    public final LgTvController state;

    public NotifyListenersOnStateC(LgTvController state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        TvConnection tvConnection = this.state;
        // Each listener is cast to DeviceActionHandler. Any other ConnectListener throws
        // ClassCastException.
        for (ConnectListener listener : tvConnection.connectListeners) {
            ((DeviceActionHandler) listener).onConnectionLost(tvConnection);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnStateC notifyListenersOnStateC = new NotifyListenersOnStateC(this.state, completion);
        return notifyListenersOnStateC;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnStateC) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
