package app.tv;

import remote.DeviceActionHandler;

/**
 * Coroutine body that tells every listener the Android TV session is ready, through
 * onControllerReady.
 */
public final class NotifyListenersOnStateB extends J5.i_2 implements P5.n_2 {
    public final AndroidTvSession state;

    public NotifyListenersOnStateB(AndroidTvSession state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        AndroidTvSession androidTvSession = this.state;
        // Each listener is cast to DeviceActionHandler. Any other ConnectListener throws
        // ClassCastException.
        for (ConnectListener listener : androidTvSession.connectListeners) {
            ((DeviceActionHandler) listener).onControllerReady(androidTvSession);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnStateB notifyListenersOnStateB = new NotifyListenersOnStateB(this.state, completion);
        return notifyListenersOnStateB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnStateB) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
