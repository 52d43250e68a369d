/*
 * Runs as a coroutine that switches a ConnectionSession to not connected and then calls
 * onConnectionLost on every listener in its list. Its steps match ClearConnectedLambda line for
 * line. The framework reaches invokeSuspend through invoke and create, and the body finishes
 * without suspending, yielding Unit.
 */
package app.tv;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.Unit;

public final class ClearConnectedNotifyAltLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionSession connection;

    @Override
    public final Object invoke(Object o, Object o2) {
        // The receiver is cast to CoroutineScope and dropped; only the continuation is carried
        // into the new instance.
        return ((ClearConnectedNotifyAltLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearConnectedNotifyAltLambda(ConnectionSession connection, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearConnectedNotifyAltLambda(this.connection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ConnectionSession connection = this.connection;
        // Cleared first, so listeners see the disconnected state during their callbacks. No check
        // of the previous value is made, so a session that was never connected still reports a
        // loss.
        connection.connected.set(false);
        Iterator iterator = connection.connectListeners.iterator();
        while (iterator.hasNext()) {
            ConnectListener cListener = (ConnectListener) iterator.next();
            ((ConnectListener) cListener).onConnectionLost(connection);
        }
        return Unit.INSTANCE;
    }
}
