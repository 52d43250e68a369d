/*
 * Stores the parts of one outgoing stream as passed: content type, a flow source, a
 * CloseablePlugin session, path, retryCount, ServerContext headers, method, body, prefix and
 * suffix. When f is called with a channel, it builds a chain of flow stages from these parts and
 * collects it. Each stage gets the stored fields it needs, so all stages of one call see the same
 * values.
 */
package app.network;

import app.flow.CountingFlow;
import app.plugin.CloseablePlugin;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class StreamRequestBody extends Q4.i_2 {
    public final byte[] body;
    public final j7.b0_2 flowSource;
    public final String method;
    public final ServerContext headers;
    public final CloseablePlugin session;
    public final String path;
    public final int retryCount;
    public final byte[] prefix;
    public final byte[] suffix;
    public final N4.n_2 type;
    public final N4.J_2 defaultType;

    public StreamRequestBody(N4.n_2 contentType, j7.b0_2 flowSource, CloseablePlugin session, String path, int retryCount, ServerContext headers, String method, byte[] body, byte[] prefix, byte[] suffix) {
        // Fixed to N4.J_2.M for every instance; no constructor argument sets it.
        this.defaultType = N4.J_2.M;
        this.flowSource = flowSource;
        this.session = session;
        this.path = path;
        this.retryCount = retryCount;
        this.headers = headers;
        this.method = method;
        this.body = body;
        this.prefix = prefix;
        this.suffix = suffix;
        this.type = contentType;
    }

    @Override
    public final N4.n_2 b() {
        return this.type;
    }

    @Override
    public final N4.J_2 e() {
        return this.defaultType;
    }

    @Override
    public final Object f(io.ktor.utils.io.M_2 channel, Continuation continuation) {
        // Both counters start at zero on each call, so nothing carries over between calls; the
        // first goes to CountingFlow and the second to ProgressWriter.
        AtomicLong atomicLong = new AtomicLong(0L);
        AtomicLong atomicLong2 = new AtomicLong(0L);
        // Stage order: flowSource is paired with SourceWriter, which also gets the channel and
        // body, then with StreamStartHandler; StreamCompletionHandler, CountingFlow, and
        // ProgressWriter with ErrorHandler follow in turn.
        j7.u_2 sourceFlow = new j7.u_2(new j7.w_2(new SourceWriter(this.session, this.path, this.retryCount, this.headers, this.method, channel, this.body, null), this.flowSource), new StreamStartHandler(this.session, this.path, this.retryCount, this.headers, this.method, null));
        j7.F_2 completedFlow = new j7.F_2(sourceFlow, new StreamCompletionHandler(channel, this.headers, this.method, this.path, this.retryCount, null), 1);
        Flow bufferedFlow = com.bumptech.glide.c_2.t(new CountingFlow(completedFlow, atomicLong, 2), -1);
        Object collect = new j7.y_2(com.bumptech.glide.c_2.c2(new ProgressWriter(channel, atomicLong2, this.session, this.path, this.headers, this.method, this.retryCount, this.prefix, this.suffix, this.body, null), bufferedFlow), new ErrorHandler(3, null)).collect(k7.u_2.r, continuation);
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any other result of collect becomes Unit, so f returns either the suspension marker or
        // Unit.
        if (collect != coroutineSuspended) {
            collect = unit;
        }
        if (collect == coroutineSuspended) {
            return collect;
        }
        return unit;
    }
}
