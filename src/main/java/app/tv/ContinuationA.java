/*
 * Holds the suspended state of AndroidTvSession.connect so label and session survive from one
 * suspension to the next.
 */
package app.tv;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public int label;
    public AndroidTvSession session;
    public Object result;
    public final AndroidTvSession this$0;

    public ContinuationA(AndroidTvSession owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        // Each resumption stores the resumed value and re-enters connect with this same object,
        // carrying the top bit of label set.
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(this);
    }
}
