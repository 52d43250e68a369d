package app.tv;

import java.util.Iterator;

import remote.DeviceActionHandler;

/**
 * Coroutine body that reports the end of the Android TV session to every listener through
 * onConnectionLost.
 */
public final class NotifyListenersOnSessionEnd extends J5.i_2 implements P5.n_2 {
    public final AndroidTvSession state;

    public NotifyListenersOnSessionEnd(AndroidTvSession state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        AndroidTvSession androidTvSession = this.state;
        // NotifyListenersOnError makes this same call, so listeners cannot tell a disconnect from
        // an error.
        Iterator it = androidTvSession.connectListeners.iterator();
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onConnectionLost(androidTvSession);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnSessionEnd notifyListenersOnSessionEnd = new NotifyListenersOnSessionEnd(this.state, completion);
        return notifyListenersOnSessionEnd;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnSessionEnd) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
