package app.tv;

import java.util.Iterator;

import remote.DeviceActionHandler;

/**
 * Coroutine body that reports FailedEvent to every listener of the LG controller.
 */
public final class NotifyListenersOnDisconnectedEvent extends J5.i_2 implements P5.n_2 {
    public final LgTvController state;

    public NotifyListenersOnDisconnectedEvent(LgTvController state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        TvConnection tvConnection = this.state;
        // This goes through onConnectResult, the same call a successful connect uses, not
        // onConnectionLost.
        Iterator it = tvConnection.connectListeners.iterator();
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onConnectResult(tvConnection, FailedEvent.INSTANCE);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnDisconnectedEvent notifyListenersOnDisconnectedEvent = new NotifyListenersOnDisconnectedEvent(this.state, completion);
        return notifyListenersOnDisconnectedEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnDisconnectedEvent) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
