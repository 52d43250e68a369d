/*
 * Runs one short press of an Android TV remote key as a coroutine body. create copies the session
 * and key into a new instance tied to the given continuation, invoke builds that instance and runs
 * invokeSuspend at once, and invokeSuspend sends the key through the session's remote.
 */
package app.tv;

import com.kunal52.remote.Remotemessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends one key press (a short press) of the Android TV remote on the session's remote channel.
 */
public final class SendRemoteKeyCode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTvSession session;
    public final Remotemessage.RemoteKeyCode keyCode;

    public SendRemoteKeyCode(AndroidTvSession session, Remotemessage.RemoteKeyCode keyCode, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.keyCode = keyCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used. Each call gets a fresh instance that holds the same
        // session and key.
        return new SendRemoteKeyCode(this.session, this.keyCode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendRemoteKeyCode) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the key is never sent after a failure.
        ResultKt.throwOnFailure(result);
        session.remote.sendCommand(keyCode, Remotemessage.RemoteDirection.SHORT);
        return Unit.INSTANCE;
    }
}
