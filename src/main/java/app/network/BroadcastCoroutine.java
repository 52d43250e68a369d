/*
 * Fans one text message out to every connected client. create stores the receiving coroutine scope
 * in state, and the body launches a separate WebSocketSender child in that scope for each client
 * with a live session, so one slow client does not hold up the rest. The body itself never
 * suspends and returns as soon as all the sends are launched.
 */
package app.network;

import app.coroutines.CoroutineBuilders;

import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BroadcastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final AuthManager manager;
    public final String message;

    public BroadcastCoroutine(AuthManager authManager, String message, Continuation continuation) {
        super(2, continuation);
        this.manager = authManager;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BroadcastCoroutine broadcastCoroutine = new BroadcastCoroutine(manager, message,  continuation);
        // Stored so that invokeSuspend can launch the per-client sends as children of the caller's
        // scope.
        broadcastCoroutine.state = value;
        return broadcastCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BroadcastCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.state;
        // Sends the message to every client whose session is still active
        for (Map.Entry<String, Client> entry : this.manager.clients.entrySet()) {
            io.ktor.websocket.WebSocketSession session = (io.ktor.websocket.WebSocketSession) ((Client) entry.getValue()).session.get();
            if (session != null && kotlinx.coroutines.CoroutineScopeKt.isActive(session)) {
                CoroutineBuilders.launch(scope, null, 0, new WebSocketSender(session, message, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
