package app.stream;

import J5.c_2;

import H5.e_2;

import S0.v_2;

public final class EmitStateContinuation extends c_2 {
    public final v_2 collector;
    public Object result;
    public int label;

    public EmitStateContinuation(v_2 flowCollector, e_2 continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }

    @Override // J5.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so emit continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
