/*
 * Holds the state of one remote address and port of a client in atomic fields, so different
 * threads can update it without locking. Both flags start false and both counters start at 0.
 */
package app.network;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;

public final class ClientEndpoint {
    public final AtomicBoolean closing;
    public final AtomicBoolean ready;
    public final String address;
    public final AtomicLong bytesSent;
    public final String port;
    public final AtomicLong expiresAt;

    public ClientEndpoint(String address, String port) {
        AtomicBoolean ready = new AtomicBoolean(false);
        AtomicBoolean closing = new AtomicBoolean(false);
        AtomicLong bytesSent = new AtomicLong(0L);
        AtomicLong expiresAt = new AtomicLong(0L);
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.port = port;
        this.ready = ready;
        this.closing = closing;
        this.bytesSent = bytesSent;
        this.expiresAt = expiresAt;
    }
}
