package app.cast.fire;

public final class FireCastContinuation extends J5.c_2 {
    public int label;
    public Object result;
    public final FireCastManager owner;
    public P5.k_2 receiver;
    public FireCastManager manager;

    public FireCastContinuation(FireCastManager fireCastManager, H5.e_2 continuation) {
        super(continuation);
        this.owner=fireCastManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume; fetchStatus finds its state in these fields, so it gets null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(null, this);
    }
}
