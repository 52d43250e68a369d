/*
 * Holds the resume state for FireCastManager.fetchStatus; resuming stores the result and re-enters
 * fetchStatus with this object.
 */
package app.cast.fire;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FireCastContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FireCastManager owner;
    public Function1 receiver;
    public FireCastManager manager;

    public FireCastContinuation(FireCastManager fireCastManager, Continuation continuation) {
        super(continuation);
        this.owner=fireCastManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume, following the Kotlin coroutine
        // state-machine convention. fetchStatus gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(null, this);
    }
}
