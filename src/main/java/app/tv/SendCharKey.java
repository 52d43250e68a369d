package app.tv;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Types one character on the Roku (its Lit_ key) from the Roku keyboard's search dialog
 * (DpadListener.onCharAdded). Launched on the connection's scope, off the main thread.
 */
public final class SendCharKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuSession session;
    public final char ch;

    public SendCharKey(RokuSession session, char ch, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.ch = ch;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendCharKey(this.session, this.ch, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendCharKey) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        session.sendChar(ch);
        return Unit.INSTANCE;
    }
}
