package app.tv;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

/**
 * Deletes the last character on the Roku (its Backspace key) from the Roku keyboard's search dialog
 * (DpadListener.onDelete). Launched on the connection's scope, off the main thread.
 */
public final class SendBackspaceKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuSession session;

    public SendBackspaceKey(RokuSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendBackspaceKey(this.session, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendBackspaceKey) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        session.keypress(KeyAction.BACKSPACE.getValue());
        return Unit.INSTANCE;
    }
}
