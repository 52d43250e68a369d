/*
 * A two-state coroutine that waits out the reply timeout and then reports failure. The first run
 * sets the label, starts the delay and suspends. When the delay completes, the coroutine resumes
 * in case 1 and falls through to the failure report. If the job is cancelled first, the failure is
 * never reported.
 */
package app.lg.ecp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

/**
 * The job LgEcpClient.sendRequest keeps under the request id while the reply is awaited.
 * TvSocketListener cancels it when a reply with that id arrives; when none arrives within
 * TIMEOUT_MS, the request's callback is told that it failed.
 */
public final class SendRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long TIMEOUT_MS = 10000L;

    public final RequestMessage request;
    public int label;

    public SendRequestCoroutine(RequestMessage request, Continuation continuation) {
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label must be set before suspending, so that resuming enters case 1 instead
                // of starting a second wait.
                this.label = 1;
                if (DelayKt.delay(TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled delay resumes here with a failed result, and this throws, which
                // skips callback.fail().
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RequestMessage.Callback callback = this.request.getCallback();
        // A request without a callback times out silently.
        if (callback != null) {
            callback.fail();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendRequestCoroutine(this.request, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each launch gets a fresh copy, so its label starts at 0.
        return ((SendRequestCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
