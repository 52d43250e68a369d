package app.sellero;

import app.callback.types.Function1;
import app.coroutines.Continuation2;
import app.lambda.ContinuationBase;

/**
 * Continuation for FireReceiver.resumeIfNeeded. Its fields keep the callback, receiver and result
 * across suspension.
 */
public final class ResumeContinuation extends ContinuationBase {
    public Function1 afterLaunch;
    public int label;
    public final FireReceiver owner;
    public FireReceiver session;
    public Object result;

    public ResumeContinuation(FireReceiver fireReceiver, Continuation2 continuation2) {
        super(continuation2);
        this.owner = fireReceiver;
    }

    @Override // app.lambda.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption, so resumeIfNeeded can tell it apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeIfNeeded(null, this);
    }
}
