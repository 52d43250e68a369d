/*
 * Coroutine body that stores an auth token on the session's TvDevice and reports the outcome to
 * the session's listeners. An empty token counts as a failed connection and each listener gets
 * onConnectResult with FAILED; any other token marks the session connected and tells each listener
 * through onControllerReady. It runs without suspending and yields Unit.
 */
package app.tv;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.Unit;

public final class SetAuthTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String token;

    public final ConnectionSession connection;

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetAuthTokenLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public SetAuthTokenLambda(String str, Continuation continuation2, ConnectionSession connection) {
        super(2, continuation2);

        this.connection = connection;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ConnectionSession this_auth = this.connection;
        return new SetAuthTokenLambda(token, completion, this_auth);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ConnectionSession connection = this.connection;
        TvDevice tvDevice = connection.tvDevice;
        String str = this.token;
        // Saved before it is checked, so even an empty token replaces whatever the device held.
        tvDevice.setAuthToken(str);
        // Only whether a token arrived is logged, never the token itself.
        Log.i(connection.logTag, "getToken:" + (str.length() == 0 ? "empty" : "received"));
        // For an empty token the connected flag is left at its previous value; only the failure
        // event is sent.
        if (str.length() == 0) {
            // The cast needs connectListeners to be a CopyOnWriteArrayList; the loop then walks a
            // snapshot, unaffected by listeners changing the list meanwhile.
            CopyOnWriteArrayList<ConnectListener> connectListeners = (CopyOnWriteArrayList<ConnectListener>) connection.connectListeners;

            for (ConnectListener connectListener : connectListeners) {
                connectListener.onConnectResult(connection, FailedEvent.FAILED);
            }
        } else {
            AtomicBoolean connected = connection.connected;
            // Set before the callbacks, so each listener already sees the session as connected
            // when told the controller is ready.
            connected.set(true);
            CopyOnWriteArrayList<ConnectListener> connectListeners2 = (CopyOnWriteArrayList<ConnectListener>) connection.connectListeners;

            for (ConnectListener connectListener2 : connectListeners2) {
                connectListener2.onControllerReady(connection);
            }
        }

        return Unit.INSTANCE;
    }
}
