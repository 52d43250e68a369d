package app.favorite;

import core.UnitValue;

import continuations.Continuation2;

import coroutines.LaunchScope;

import suspension.SuspendState;

import results.CoroutineUtils;

import app.lambda.VariableArityLambda;

import app.callback.types.Callback2;

import app.tv.AndroidTvSession;

import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;

/**
 * Coroutine body that logs an analytics event with the device id and channel name. It never
 * suspends.
 */
public final class FavoriteChannelCoroutine extends VariableArityLambda implements Callback2 {
    public final AndroidTVChannel channel;
    public final ChannelListFragment fragment;
    public final AndroidTvSession source;

    public FavoriteChannelCoroutine(ChannelListFragment channelListFragment, AndroidTvSession androidTvSession, AndroidTVChannel androidTVChannel, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = channelListFragment;
        this.source = androidTvSession;
        this.channel = androidTVChannel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance with the same captured values and the new continuation.
        return new FavoriteChannelCoroutine(this.fragment, this.source, this.channel, continuation2);
    }

    @Override // app.callback.types.Callback2
    public final Object invoke(Object obj, Object obj2) {
        FavoriteChannelCoroutine coroutine = (FavoriteChannelCoroutine) create((LaunchScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the event is logged.
        CoroutineUtils.throwOnFailure(obj);
        this.fragment.getFeatures().getAnalytics().logEvent(this.source.tvDevice.getId(), this.channel.getName());
        return UnitValue.INSTANCE;
    }
}
