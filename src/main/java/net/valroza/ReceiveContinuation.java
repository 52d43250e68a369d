/*
 * Holds the resume state for ConnectionHandler.receive; resuming stores the result, flags label
 * and re-enters receive with this object.
 */
package net.valroza;

import i7.l_2;

import io.ktor.utils.io.E_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public l_2 channel;
    public E_2 input;

    public int label;

    public Object result;

    public ReceiveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume; receive gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return ConnectionHandler.receive(null, this);
    }
}
