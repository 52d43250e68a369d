/*
 * Continuation state for the suspending FireTvController.connect: when resumed it stores the
 * incoming result and re-enters connect with itself, so connect can carry on from the step
 * recorded in labelBits.
 */
package app.tv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FireContinuation extends ContinuationImpl {
    public Object result;

    public final FireTvController owner;
    /**
     * Holds the controller across a suspension point so connect can pick it back up after
     * resuming.
     */
    public FireTvController savedController;
    public int labelBits;

    public FireContinuation(FireTvController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.labelBits;
        // Sets the sign bit, the Kotlin coroutine convention marking a continuation that is being
        // resumed, before handing it back to connect.
        this.labelBits = label | Integer.MIN_VALUE;
        return owner.connect(this);
    }
}
