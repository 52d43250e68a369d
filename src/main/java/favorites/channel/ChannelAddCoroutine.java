package favorites.channel;

import D5.v_2;

import P5.n_2;

import H5.e_2;

import I5.a_2;

import J5.i_2;

import W5.H_2;

import g7.E_2;

import device.DeviceHolder;

import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

/**
 * Coroutine body that adds the channel to the favorites. The key is the target device's id plus
 * the channel's app id.
 */
public final class ChannelAddCoroutine extends i_2 implements n_2 {
    public final FireChannel $channel;
    public final DeviceHolder target;
    public final FavoriteChannelsFragment this$0;

    public ChannelAddCoroutine(FavoriteChannelsFragment favoriteChannelsFragment, DeviceHolder deviceHolder, FireChannel fireChannel, e_2 continuation) {
        super(2, continuation);
        this.this$0 = favoriteChannelsFragment;
        this.target = deviceHolder;
        this.$channel = fireChannel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Builds a fresh instance bound to the new continuation, carrying over the same fragment,
        // device and channel.
        return new ChannelAddCoroutine(this.this$0, this.target, this.$channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelAddCoroutine) create((E_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // There is no suspension point, so a run always finishes in one step and returns unit.
        this.this$0.getComponent().getFavorites().addFavorite(this.target.device.getId(), this.$channel.getAppId());
        return v_2.a;
    }
}
