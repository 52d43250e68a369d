package app.tv;

import java.util.Iterator;

import remote.DeviceActionHandler;

/**
 * Coroutine body that reports an Android TV session error to every listener through
 * onConnectionLost.
 */
public final class NotifyListenersOnError extends J5.i_2 implements P5.n_2 {
    public final AndroidTvSession state;

    public NotifyListenersOnError(AndroidTvSession state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        AndroidTvSession androidTvSession = this.state;
        // NotifyListenersOnSessionEnd makes the same call. The error text does not reach
        // listeners.
        Iterator it = androidTvSession.connectListeners.iterator();
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onConnectionLost(androidTvSession);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnError notifyListenersOnError = new NotifyListenersOnError(this.state, completion);
        return notifyListenersOnError;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnError) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
