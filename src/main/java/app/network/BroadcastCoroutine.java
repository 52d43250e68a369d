package app.network;

import java.util.Map;
import java.util.Set;

/**
 * Each live client session gets its own WebSocketSender, started in the scope received as state.
 */
public final class BroadcastCoroutine extends J5.i_2 implements P5.n_2 {
    public Object state;
    public final AuthManager manager;
    public final String message;

    public BroadcastCoroutine(AuthManager authManager, String message, H5.e_2 continuation) {
        this.manager = authManager;
        this.message = message;
        super(2, continuation);
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 continuation) {
        BroadcastCoroutine broadcastCoroutine = new BroadcastCoroutine(manager, message,  continuation);
        // The scope arrives as the create value and is kept here for invokeSuspend.
        broadcastCoroutine.state = value;
        return broadcastCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BroadcastCoroutine) create((g7.E_2) value, (H5.e_2) continuation)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2 coroutine_suspended = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(result);
        g7.E_2 scope = (g7.E_2) this.state;
        // Sends the message to every client whose session is still active
        for (Map.Entry entry : (Set<Map.Entry>) this.manager.clients.entrySet()) {
            // Clients whose session reference was cleared by clearSession hold null here and are
            // skipped.
            io.ktor.websocket.c_2 session = (io.ktor.websocket.c_2) ((Client) entry.getValue()).session.get();
            if (session != null && W5.H_2.p1(session)) {
                V5.d_2.q0(scope, null, 0, new WebSocketSender(session, message, null), 3);
            }
        }
        return D5.v_2.a;
    }
}
