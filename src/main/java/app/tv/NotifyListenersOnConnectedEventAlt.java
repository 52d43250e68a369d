/*
 * Tells every connect listener of an AndroidTvSession that the connection succeeded by calling
 * onConnectResult with ConnectedEvent.INSTANCE. The body has no suspension point, so one
 * invokeSuspend pass calls all listeners in order and returns Unit.
 */
package app.tv;

import remote.DeviceActionHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyListenersOnConnectedEventAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTvSession state;

    public NotifyListenersOnConnectedEventAlt(AndroidTvSession state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AndroidTvSession androidTvSession = this.state;
        // The cast to DeviceActionHandler requires each registered listener to be one; any other
        // type throws and stops the loop.
        for (ConnectListener listener : androidTvSession.connectListeners) {
            ((DeviceActionHandler) listener).onConnectResult(androidTvSession, ConnectedEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        NotifyListenersOnConnectedEventAlt notifyListenersOnConnectedEventAlt = new NotifyListenersOnConnectedEventAlt(this.state, completion);
        return notifyListenersOnConnectedEventAlt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnConnectedEventAlt) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
