/*
 * Coroutine body that, for the favorites fragment, calls the favorite channel DAO's
 * updateChannelId with the controlled TV's device id and the chosen channel's id. create makes a
 * fresh instance that carries the same fragment, controller and channel for each start. invoke
 * runs that instance at once with Unit as the resume value. invokeSuspend has no suspension point,
 * so it completes in one pass and returns Unit.
 */
package app.channels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.tv.LgTvController;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;

public final class SelectChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavoriteChannelsFragment owner;
    public final LgTvController device;
    public final LgChannel channel;

    public SelectChannelCoroutine(FavoriteChannelsFragment owner, LgTvController lgTvController, LgChannel channel, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.device = lgTvController;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectChannelCoroutine(this.owner, this.device, channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectChannelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed result, the failure is rethrown here, before
        // any database call.
        ResultKt.throwOnFailure(obj);
        // The favorite stored under the device id and channel id is removed (the DAO's delete statement).
        this.owner.getComponent().getAppDatabase().favoriteChannelDao().updateChannelId(this.device.tvDevice.getId(), channel.getId());
        return Unit.INSTANCE;
    }
}
