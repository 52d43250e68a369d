/*
 * Tells every connect listener of an LG controller that the TV wants pairing by calling
 * onPairingRequest with the controller. It runs in one pass without suspending and returns Unit.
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

public final class NotifyListenersOnStateD extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LgTvController state;

    public NotifyListenersOnStateD(LgTvController state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LgTvController lgTvController = this.state;
        // The cast requires each listener to be a DeviceActionHandler; another type throws and
        // stops the loop.
        for (ConnectListener listener : lgTvController.connectListeners) {
            ((DeviceActionHandler) listener).onPairingRequest(lgTvController);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        NotifyListenersOnStateD notifyListenersOnStateD = new NotifyListenersOnStateD(this.state, completion);
        return notifyListenersOnStateD;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnStateD) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
