/*
 * Continuation that re-enters SelectImplementation.doSelect after a suspension: invokeSuspend
 * stores the resumed value in result and calls doSelect again with this object.
 */
package select;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.selects.SelectImplementation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final SelectImplementation this$0;
    public SelectImplementation L$0;
    public int label;

    public ResumeContinuation(SelectImplementation selectOwner, Continuation completion) {
        super(completion);
        this.this$0 = selectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag the Kotlin suspend state machine reads to tell a
        // resumed continuation from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doSelect(this);
    }
}
