package app.sellero;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FireReceiver.fetchStatus. Its fields keep the callback, receiver and result
 * across suspension.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Function1 afterLaunch;
    public int label;
    public final FireReceiver owner;
    public FireReceiver session;
    public Object result;

    public ResumeContinuation(FireReceiver fireReceiver, Continuation continuation2) {
        super(continuation2);
        this.owner = fireReceiver;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption, so fetchStatus can tell it apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(null, this);
    }
}
