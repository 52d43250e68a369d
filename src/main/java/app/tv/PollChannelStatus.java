/*
 * A coroutine body that opens one RokuChannel through its RokuSession. The scope argument is only
 * cast. create copies the session and channel onto the new completion, and invokeSuspend calls
 * launchChannel with the channel's id and returns Unit without suspending.
 */
package app.tv;

import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens a channel of the Roku channel list on the Roku (ECP launch of the channel id).
 */
public final class PollChannelStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RokuSession session;
    public final RokuChannel channel;

    public PollChannelStatus(RokuSession session, RokuChannel channel, Continuation continuation) {
        // Arity 2: the body is invoked with a scope and a completion.
        super(2, continuation);
        this.session = session;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollChannelStatus(this.session, this.channel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PollChannelStatus) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown, so the channel is not launched.
        ResultKt.throwOnFailure(result);
        session.launchChannel(channel.getId());
        return Unit.INSTANCE;
    }
}
