package app.tv;

import java.util.Iterator;

import remote.DeviceActionHandler;

/**
 * Coroutine body that reports a successful connect, as ConnectedEvent, to every listener of the LG
 * controller.
 */
public final class NotifyListenersOnConnectedEvent extends J5.i_2 implements P5.n_2 {
    public final LgTvController state;

    public NotifyListenersOnConnectedEvent(LgTvController state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        TvConnection tvConnection = this.state;
        // Every listener must be a DeviceActionHandler, or the cast throws ClassCastException.
        Iterator it = tvConnection.connectListeners.iterator();
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onConnectResult(tvConnection, ConnectedEvent.INSTANCE);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnConnectedEvent notifyListenersOnConnectedEvent = new NotifyListenersOnConnectedEvent(this.state, completion);
        return notifyListenersOnConnectedEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnConnectedEvent) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
