package app.tv;

import java.util.Iterator;

import remote.DeviceActionHandler;

/**
 * Coroutine body that passes the Android TV's secret request to every listener through
 * onPairingRequest.
 */
public final class NotifyListenersOnSecretRequest extends J5.i_2 implements P5.n_2 {
    public final AndroidTvSession state;

    public NotifyListenersOnSecretRequest(AndroidTvSession state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        AndroidTvSession androidTvSession = this.state;
        // Each listener must be a DeviceActionHandler. With no listeners, the request goes
        // unanswered here.
        Iterator it = androidTvSession.connectListeners.iterator();
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onPairingRequest(androidTvSession);
        }
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        NotifyListenersOnSecretRequest notifyListenersOnSecretRequest = new NotifyListenersOnSecretRequest(this.state, completion);
        return notifyListenersOnSecretRequest;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnSecretRequest) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
