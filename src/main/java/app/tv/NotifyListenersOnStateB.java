/*
 * Tells every connect listener that an AndroidTvSession is ready by calling onControllerReady with
 * the session. TvListenerAdapter.onConnected launches it on the main dispatcher once stateFlow and
 * secretJob are cancelled. It runs in one pass and returns Unit.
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

public final class NotifyListenersOnStateB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTvSession state;

    public NotifyListenersOnStateB(AndroidTvSession state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AndroidTvSession androidTvSession = this.state;
        // The cast requires each listener to be a DeviceActionHandler; another type throws and
        // stops the loop.
        for (ConnectListener listener : androidTvSession.connectListeners) {
            ((DeviceActionHandler) listener).onControllerReady(androidTvSession);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        NotifyListenersOnStateB notifyListenersOnStateB = new NotifyListenersOnStateB(this.state, completion);
        return notifyListenersOnStateB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnStateB) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
