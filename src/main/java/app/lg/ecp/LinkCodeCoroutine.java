package app.lg.ecp;

import app.tv.ConnectFailure;
import app.tv.ConnectListener;
import app.tv.ConnectionStarter;
import app.tv.TvConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The job LgEcpClient.requestPairing keeps under "requestLinkCode" while the TV's answer to the
 * register message is awaited. TvSocketListener cancels it on the first reply with that id; when
 * none arrives within TIMEOUT_MS, and pairing was not aborted, the controller's listeners get a
 * ConnectFailure as for a failed socket.
 */
public final class LinkCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long TIMEOUT_MS = 10000L;

    public final LgEcpClient client;
    public int label;

    public LinkCodeCoroutine(LgEcpClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ConnectionStarter session = this.client.session;
        if (session != null && !this.client.pairingAborted.get()) {
            TvConnection connection = session.connect;
            for (ConnectListener listener : connection.connectListeners) {
                listener.onConnectResult(connection, new ConnectFailure("RequestLinkCodeTimeout"));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LinkCodeCoroutine(this.client, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LinkCodeCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
