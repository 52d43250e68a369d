/*
 * Carries the resume state for ConnectionHandler.runSession, including handler, connection and
 * buffer fields, and re-enters runSession when resumed.
 */
package net.valroza;

import Z4.e_2;

import io.ktor.utils.io.I_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SessionContinuation extends ContinuationImpl
{
    public Function2 handler;
    public ConnectionInfo connection;
    public I_2 input;

    public int label;

    public Object result;
    public e_2 buffer;

    public SessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; runSession is re-entered with null for its first three
        // arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ConnectionHandler.runSession(null, null, null, this);
    }
}
