package thrift.transport;

import Q8.d_2;

public final class TransportException extends d_2 {
    public TransportException() {
    }

    /**
     * The type argument is ignored. This behaves like the no-argument constructor.
     */
    public TransportException(int type) {
    }

    public TransportException(String str) {
        super(str);
    }

    public TransportException(Throwable th) {
        super(th);
    }
}
