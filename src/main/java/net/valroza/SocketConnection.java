/*
 * Bundles one socket's read and write channels, its local and remote addresses and a deferred for
 * socket options. It also serves as a CoroutineScope over the context it is given, so coroutines
 * started on it follow that context's Job.
 */
package net.valroza;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteReadChannel;

import java.net.SocketAddress;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SocketConnection  implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public final ByteReadChannel input;

    public final ByteWriteChannel output;

    public final SocketAddress localAddress;

    public final SocketAddress remoteAddress;

    public  final CompletableDeferred socketOptions;

    public SocketConnection(CoroutineContext coroutineContext, ByteReadChannel input, ByteWriteChannel output, SocketAddress localAddress, SocketAddress remoteAddress, CompletableDeferred socketOptions) {
        // Only the context and both channels are checked; either address and socketOptions may be
        // null.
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
    public final CoroutineContext getCoroutineContext() {
        // Returns the context passed in, unchanged, so cancelling its Job cancels work launched in
        // this scope.
        return this.coroutineContext;
    }
}
