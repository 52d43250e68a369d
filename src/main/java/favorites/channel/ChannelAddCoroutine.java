/*
 * Coroutine body, run with a CoroutineScope, that records a channel choice for a device. It calls
 * the favorite channel DAO's updateChannelId with the device id from target and the channel's app
 * id. The constructor captures the fragment, the connection and the channel, and create copies
 * them into a fresh instance for each start.
 */
package favorites.channel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.tv.TvConnection;

import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

public final class ChannelAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireChannel $channel;
    public final TvConnection target;
    public final FavoriteChannelsFragment this$0;

    public ChannelAddCoroutine(FavoriteChannelsFragment favoriteChannelsFragment, TvConnection deviceHolder, FireChannel fireChannel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = favoriteChannelsFragment;
        this.target = deviceHolder;
        this.$channel = fireChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance bound to the given continuation, and the scope
        // argument is not kept.
        return new ChannelAddCoroutine(this.this$0, this.target, this.$channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelAddCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure. The body never suspends, so it finishes
        // in this one call and returns Unit.
        ResultKt.throwOnFailure(obj);
        this.this$0.getComponent().getAppDatabase().favoriteChannelDao().updateChannelId(this.target.tvDevice.getId(), this.$channel.getAppId());
        return Unit.INSTANCE;
    }
}
