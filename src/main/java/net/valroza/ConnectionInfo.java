package net.valroza;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * Holds the two byte channels and both endpoint addresses of one accepted connection.
 */
public final class ConnectionInfo
    {
    public final ByteReadChannel input;

    public final ByteWriteChannel output;

    public final SocketAddress localAddress;

    public final SocketAddress remoteAddress;

    /**
     * One ByteChannel type fills both the ByteReadChannel input and the ByteWriteChannel output field, so it must be assignable to
     * each.
     */
    public ConnectionInfo(ByteChannel input, ByteChannel output, InetSocketAddress localAddress, InetSocketAddress remoteAddress)
        {
        this.input = input;
        this.output = output;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        }
    }
