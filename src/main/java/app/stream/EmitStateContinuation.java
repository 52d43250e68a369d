/*
 * Serves as the resume frame when emitting to a FlowCollector suspends. On resume, invokeSuspend
 * stores the value in result, sets the top bit of label and calls the collector's emit again with
 * this frame.
 */
package app.stream;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitStateContinuation(FlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
        // its low bits stay readable.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
