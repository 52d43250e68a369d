package net.valroza;

import g7.E_2;
import g7.p_2;

import io.ktor.utils.io.F_2;
import io.ktor.utils.io.I_2;
import io.ktor.utils.io.M_2;

import java.net.SocketAddress;

/**
 * Fixed view of one socket: the coroutine context it runs in, its channels, its addresses and its
 * options.
 */
public final class SocketConnection  implements E_2 {
    public final H5.j_2 coroutineContext;

    public final I_2 input;

    public final M_2 output;

    public final SocketAddress localAddress;

    public final SocketAddress remoteAddress;

    public  final p_2 socketOptions;

    /**
     * Only the context, input and output pass through d_2.r; the addresses and socketOptions are
     * stored as given.
     */
    public SocketConnection(H5.j_2 coroutineContext, I_2 input, F_2 output, SocketAddress localAddress, SocketAddress remoteAddress, p_2 socketOptions) {
        S4.d_2.r(coroutineContext, "coroutineContext");
        S4.d_2.r(input, "input");
        S4.d_2.r(output, "output");
        this.coroutineContext = coroutineContext;
        this.input = input;
        this.output = output;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.socketOptions = socketOptions;
    }

    @Override
    public final H5.j_2 a0() {
        return this.coroutineContext;
    }
}
