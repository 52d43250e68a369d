package app.tv;

/**
 * Resume point for RokuSession.connect. It stores the result, sets label's top bit and re-enters
 * connect with itself.
 */
public final class ContinuationB extends J5.c_2 {
    public int label;
    public RokuSession session;
    public Object result;
    public final RokuSession this$0;

    public ContinuationB(RokuSession owner, H5.e_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(this);
    }
}
