/*
 * Coroutine body launched by ChannelClickListener for an Android TV row whose button was selected.
 * It calls updateChannelId on the fragment's favouriteChannelDao with the session's device id and
 * the channel name, on whichever dispatcher the launch chose.
 */
package app.favorite;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.tv.AndroidTvSession;

import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;

/**
 * Coroutine body that removes the channel (by name) from the device's favourite channels. It never
 * suspends.
 */
public final class FavoriteChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidTVChannel channel;
    public final ChannelListFragment fragment;
    public final AndroidTvSession source;

    public FavoriteChannelCoroutine(ChannelListFragment channelListFragment, AndroidTvSession androidTvSession, AndroidTVChannel androidTVChannel, Continuation continuation) {
        super(2, continuation);
        this.fragment = channelListFragment;
        this.source = androidTvSession;
        this.channel = androidTVChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FavoriteChannelCoroutine(this.fragment, this.source, this.channel, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit returned.
        FavoriteChannelCoroutine coroutine = (FavoriteChannelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any database call.
        CoroutineUtils.throwOnFailure(obj);
        this.fragment.database().favoriteChannelDao().updateChannelId(this.source.tvDevice.getId(), this.channel.getName());
        return Unit.INSTANCE;
    }
}
