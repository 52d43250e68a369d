/*
 * Tells every connect listener of an LG controller that the connection succeeded. It calls
 * onConnectResult with the controller and ConnectedEvent.INSTANCE. ConnectionStarter launches it
 * on the main dispatcher. The body has no suspension point, so it finishes in one pass and returns
 * Unit.
 */
package app.tv;

import java.util.Iterator;

import remote.DeviceActionHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyListenersOnConnectedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LgTvController state;

    public NotifyListenersOnConnectedEvent(LgTvController state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The controller is handled through its TvConnection type, which is where connectListeners
        // lives.
        TvConnection tvConnection = this.state;
        Iterator it = tvConnection.connectListeners.iterator();
        // Each listener is cast to DeviceActionHandler, so every registered listener must be one,
        // or the loop throws ClassCastException before the rest are called.
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onConnectResult(tvConnection, ConnectedEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        NotifyListenersOnConnectedEvent notifyListenersOnConnectedEvent = new NotifyListenersOnConnectedEvent(this.state, completion);
        return notifyListenersOnConnectedEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnConnectedEvent) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
