package net.valroza;

import kotlin.coroutines.CoroutineContext;
import g7.p_2;

import io.ktor.utils.io.F_2;
import io.ktor.utils.io.I_2;
import io.ktor.utils.io.M_2;

import java.net.SocketAddress;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fixed view of one socket: the coroutine context it runs in, its channels, its addresses and its
 * options.
 */
public final class SocketConnection  implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public final I_2 input;

    public final M_2 output;

    public final SocketAddress localAddress;

    public final SocketAddress remoteAddress;

    public  final p_2 socketOptions;

    /**
     * Only the context, input and output pass through d_2.r; the addresses and socketOptions are
     * stored as given.
     */
    public SocketConnection(CoroutineContext coroutineContext, I_2 input, F_2 output, SocketAddress localAddress, SocketAddress remoteAddress, p_2 socketOptions) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        this.coroutineContext = coroutineContext;
        this.input = input;
        this.output = output;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.socketOptions = socketOptions;
    }

    @Override
    public final CoroutineContext a0() {
        return this.coroutineContext;
    }
}
