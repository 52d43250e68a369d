/*
 * Pressing a key is a one-shot coroutine: invoke makes a fresh copy through create and runs
 * invokeSuspend on it at once. The body never suspends; it builds the command, sends it if a
 * Samsung session exists, and finishes with Unit.
 */
package tv;

import app.tv.ConnectionSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungCommand;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys;
import remote.samsung.session.SamsungRemoteSession;

/**
 * Coroutine body that presses one key on a Samsung TV: an ms.remote.control "Click" of the key's
 * name (SendRemoteKey) on the session's remote-control socket. Without a session the key is
 * dropped, as SamsungSendTextLambda drops text.
 */
public final class SamsungKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SamsungKeys key;
    public final ConnectionSession connection;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public SamsungKeyLambda(SamsungKeys key, ConnectionSession connection, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was started with a failed result.
        ResultKt.throwOnFailure(result);
        SamsungCommand.Params params = new SamsungCommand.Params("Click", this.key.getKeyName(), "false", "SendRemoteKey", null, null, null);
        // The session is read once, so the null check and the send use the same reference.
        SamsungRemoteSession samsung = this.connection.samsungSession;
        if (samsung != null) {
            samsung.sendCommand(new SamsungCommand("ms.remote.control", params));
        }
        return Unit.INSTANCE;
    }

    /**
     * Each start gets its own instance carrying the same key and connection; value is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SamsungKeyLambda(this.key, this.connection, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to CoroutineScope throws if anything else is passed.
        return ((SamsungKeyLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
