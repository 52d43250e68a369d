/*
 * Coroutine body that marks a ConnectionSession as disconnected and reports a failed connection
 * attempt to every listener through onConnectResult with FailedEvent.FAILED, rather than a lost
 * connection. It runs to completion without suspending and yields Unit.
 */
package app.tv;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.Unit;

public final class ClearConnectedNotifyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionSession connection;

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ClearConnectedNotifyLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearConnectedNotifyLambda(ConnectionSession connection, Continuation continuation) {
        super(2, continuation);

        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearConnectedNotifyLambda(this.connection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ConnectionSession connection = this.connection;
        // Cleared before notifying, so a listener reacting to the failure reads the session as not
        // connected.
        connection.connected.set(false);
        // The cast requires connectListeners to really be a CopyOnWriteArrayList, or a
        // ClassCastException ends the coroutine. Iterating it walks a snapshot, so listeners added
        // or removed during the loop do not change this pass.
        CopyOnWriteArrayList<ConnectListener> connectListeners = (CopyOnWriteArrayList<ConnectListener>) connection.connectListeners;

        for (ConnectListener connectListener : connectListeners) {
            ((ConnectListener) connectListener).onConnectResult(connection, FailedEvent.FAILED);
        }

        return Unit.INSTANCE;
    }
}
