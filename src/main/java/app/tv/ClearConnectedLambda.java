/*
 * Coroutine body that marks a ConnectionSession as disconnected and calls onConnectionLost on each
 * registered ConnectListener, passing the session. Coroutine machinery calls invoke, which builds
 * a fresh instance through create and runs invokeSuspend straight through without suspending,
 * returning Unit.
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

public final class ClearConnectedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionSession connection;

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each launch gets its own instance bound to the given continuation; the receiver argument
        // is cast to CoroutineScope but otherwise ignored.
        return ((ClearConnectedLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearConnectedLambda(ConnectionSession connection, Continuation continuation) {
        super(2, continuation);

        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearConnectedLambda(this.connection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ConnectionSession connection = this.connection;
        // The flag is cleared before any listener runs, so a listener that reads it already sees
        // the session as disconnected. Listeners are told whether or not the session was connected
        // before, so repeated launches notify again each time.
        connection.connected.set(false);
        Iterator iterator = connection.connectListeners.iterator();
        while (iterator.hasNext()) {
            ConnectListener cListener = (ConnectListener) iterator.next();
            ((ConnectListener) cListener).onConnectionLost(connection);
        }
        return Unit.INSTANCE;
    }
}
