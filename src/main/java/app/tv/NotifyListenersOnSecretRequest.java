/*
 * Reports that the Android TV asked for a pairing secret. It calls onPairingRequest with the
 * session on every connect listener. TvListenerAdapter.onSecretRequested launches it on the main
 * dispatcher after cancelling stateFlow. The body does not suspend and returns Unit after one
 * pass.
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

public final class NotifyListenersOnSecretRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTvSession state;

    public NotifyListenersOnSecretRequest(AndroidTvSession state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AndroidTvSession androidTvSession = this.state;
        Iterator it = androidTvSession.connectListeners.iterator();
        // Each listener is cast to DeviceActionHandler; another type throws and skips the
        // listeners after it.
        while (it.hasNext()) {
            ((DeviceActionHandler) ((ConnectListener) it.next())).onPairingRequest(androidTvSession);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        NotifyListenersOnSecretRequest notifyListenersOnSecretRequest = new NotifyListenersOnSecretRequest(this.state, completion);
        return notifyListenersOnSecretRequest;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyListenersOnSecretRequest) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
