/*
 * A coroutine body that asks the Android TV remote of one AndroidTvSession to open a channel's app
 * link. invoke builds a copy through create and runs invokeSuspend once, which sends the request
 * and returns without suspending.
 */
package app.tv;

import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens a streaming app on the Android TV by the channel's app link (market://launch?id=<package>
 * or the app's own link), from the Android TV channel list.
 */
public final class LaunchAndroidChannel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTvSession session;
    public final AndroidTVChannel channel;

    public LaunchAndroidChannel(AndroidTvSession session, AndroidTVChannel channel, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start makes a new copy that keeps the session and channel but takes the new
        // completion.
        return new LaunchAndroidChannel(this.session, this.channel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchAndroidChannel) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any request reaches the TV.
        ResultKt.throwOnFailure(result);
        // The request goes out on the session's remote channel with whatever link the channel
        // holds.
        session.remote.sendAppLinkLaunchRequest(channel.getAppLink());
        return Unit.INSTANCE;
    }
}
