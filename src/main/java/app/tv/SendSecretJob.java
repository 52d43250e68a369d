/*
 * Sends the fixed string "000000" as the pairing secret through the session's remote, then calls
 * destory on that remote. Any exception from either call is printed and swallowed, so the job
 * always completes with Unit.
 */
package app.tv;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendSecretJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTvSession owner;

    public SendSecretJob(AndroidTvSession owner2, Continuation continuation) {
        super(2, continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AndroidTvSession androidTvSession = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        try {
            // If sendSecret throws, control jumps to the catch block and destory is never called.
            androidTvSession.remote.sendSecret("000000");
            androidTvSession.remote.destory();
        } catch (Exception e) {
            // The exception is only printed; neither the listeners nor the session state learn
            // that sending failed.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create makes a fresh instance bound to the completion; invoke runs it at once with Unit.
        SendSecretJob sendSecretJob = new SendSecretJob(this.owner, completion);
        return sendSecretJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendSecretJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
