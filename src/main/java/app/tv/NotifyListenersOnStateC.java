/*
 * Tells every connect listener of an LG controller that the connection was lost by calling
 * onConnectionLost with the controller. The body does not suspend, so it runs all listeners in one
 * pass and returns Unit.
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

public final class NotifyListenersOnStateC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LgTvController state;

    public NotifyListenersOnStateC(LgTvController state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        TvConnection tvConnection = this.state;
        // The cast requires each listener to be a DeviceActionHandler; another type throws and
        // stops the loop.
        for (ConnectListener listener : tvConnection.connectListeners) {
            ((DeviceActionHandler) listener).onConnectionLost(tvConnection);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        NotifyListenersOnStateC notifyListenersOnStateC = new NotifyListenersOnStateC(this.state, completion);
        return notifyListenersOnStateC;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnStateC) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
