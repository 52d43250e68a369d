package net.valroza;

import io.ktor.utils.io.E_2;
import io.ktor.utils.io.I_2;
import io.ktor.utils.io.M_2;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * Holds the two byte channels and both endpoint addresses of one accepted connection.
 */
public final class ConnectionInfo
    {
    public final I_2 input;

    public final M_2 output;

    public final SocketAddress localAddress;

    public final SocketAddress remoteAddress;

    /**
     * One E_2 type fills both the I_2 input and the M_2 output field, so it must be assignable to
     * each.
     */
    public ConnectionInfo(E_2 input, E_2 output, InetSocketAddress localAddress, InetSocketAddress remoteAddress)
        {
        this.input = input;
        this.output = output;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        }
    }
