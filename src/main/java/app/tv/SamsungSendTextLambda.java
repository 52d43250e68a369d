/*
 * Coroutine body that types a string on a Samsung TV: it encodes the text as UTF-8 Base64, wraps
 * it in a SamsungCommand with method ms.remote.control and a SendInputString parameter set, and
 * sends it through the session's SamsungRemoteSession. It finishes without suspending and yields
 * Unit.
 */
package app.tv;

import android.os.Build;

import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungCommand;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import remote.samsung.session.SamsungRemoteSession;

public final class SamsungSendTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;

    public final ConnectionSession connection;

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SamsungSendTextLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public SamsungSendTextLambda(String str, Continuation continuation2, ConnectionSession connection) {
        super(2, continuation2);

        this.text = str;
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SamsungSendTextLambda(this.text, completion, this.connection);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);

        String text = this.text;

        String base64;
        // A null text throws here before any encoding or sending happens.
        Intrinsics.checkNotNullParameter(text, "text");
        // java.util.Base64 exists only from API 26, so older Android versions use
        // android.util.Base64, where flag 0 is its DEFAULT mode.
        if (Build.VERSION.SDK_INT >= 26) {
            java.util.Base64.Encoder encoder = java.util.Base64.getEncoder();
            // Example: "hi" gives the bytes 0x68 0x69, which encode to aGk=.
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            base64 = encoder.encodeToString(bytes);
        } else {
            byte[] bytes1 = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes1, "getBytes(...)");
            base64 = android.util.Base64.encodeToString(bytes1, 0);
        }

        Intrinsics.checkNotNull(base64);

        // The encoded text, the encoding label base64 and the SendInputString type fill their
        // slots; the other four parameters are null.
        SamsungCommand.Params remoteCommandParams = new SamsungCommand.Params(base64, "base64", null, "SendInputString", null, null, null);

        SamsungCommand command = new SamsungCommand("ms.remote.control", remoteCommandParams);

        SamsungRemoteSession samsung = this.connection.samsungSession;

        // With no Samsung session the command is not sent and no listener is told, yet the
        // coroutine still completes normally.
        if (samsung != null)
        {
            samsung.sendCommand(command);
        }

        return Unit.INSTANCE;
    }
}
