package select;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final SelectOwner this$0;
    public SelectOwner L$0;
    public int label;

    public ResumeContinuation(SelectOwner selectOwner, Continuation completion) {
        super(completion);
        this.this$0 = selectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed when it re-enters select,
        // which is the usual coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.select(this);
    }
}
