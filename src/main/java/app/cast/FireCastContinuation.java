/*
 * Holds the suspended state of FireCastUtil.refreshStatus: it stores the value it is resumed with
 * and then calls refreshStatus again, passing itself as the continuation.
 */
package app.cast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/// Continuation implementation for refreshStatus
public final class FireCastContinuation extends ContinuationImpl {

    public Function1 continuation;
    public FireCastUtil owner;
    public Object result;
    public int labelBits;

    // Reference to outer class instance
    public final FireCastUtil outer;

    public FireCastContinuation(FireCastUtil outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object object) {
        Object result = object;
        this.result = result;
        // Setting the top bit marks this call as a resumption of an existing continuation, which
        // is how the Kotlin state-machine convention tells a resume apart from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return outer.refreshStatus(null, this);
    }
}
