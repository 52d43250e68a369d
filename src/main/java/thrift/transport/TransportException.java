/*
 * TException subtype with constructors for no detail, a message or a cause. The int constructor
 * stores neither a message nor a cause.
 */
package thrift.transport;

import org.apache.thrift.TException;

public final class TransportException extends TException {
    public TransportException() {
    }

    public TransportException(int type) {
    }

    public TransportException(String str) {
        super(str);
    }

    public TransportException(Throwable th) {
        super(th);
    }
}
