/*
 * Handles clicks on the control button of a channel row, for the same four kinds as
 * ChannelAdapter. When add is true, it launches a coroutine in the fragment's lifecycle scope,
 * built from the fragment, its TV controller and the channel. When add is false, it first opens
 * SubscribeActivity if the remote_icon pro check holds and DefaultFavorites is off. Otherwise it
 * builds a FavoriteChannel for the connected device and launches a coroutine with it on the main
 * dispatcher. Every path stops silently when the holder or the fragment's controller is null, and
 * add is fixed at bind time, so the row must be rebound for a later click to take the other path.
 */
package app.favorite;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlinx.coroutines.Dispatchers;

import intents.IntentFactory;

import app.coroutines.CoroutineBuilders;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

import app.favorites.defaults.DefaultFavorites;

import app.tv.AndroidTvSession;
import app.tv.FireTvController;
import app.tv.LgTvController;
import app.tv.RokuSession;
import app.tv.TvConnection;

import roku.RokuAdapterHolder;
import roku.RokuCoroutine;
import roku.RokuFavoriteCoroutine;
import roku.RokuFragment;
import roku.RokuViewHolder;

import app.channels.ChannelListHolder;
import app.channels.LgAdapterHolder;
import app.channels.SaveFavoriteChannelCoroutine;
import app.channels.SelectChannelCoroutine;

import favorites.channel.AddFavoriteChannelCoroutine;
import favorites.channel.BindingHolder;
import favorites.channel.ChannelAddCoroutine;
import favorites.channel.FavoriteChannelsFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickListener implements View.OnClickListener {
    /**
     * Selected state captured at bind time. When true, each case takes its first branch.
     */
    public final boolean add;
    /**
     * Channel object, whose class must match kind or the cast in onClick throws.
     */
    public final Object channel;
    /**
     * For kind 0, the ChannelAdapter, whose owner is read at click time. For other kinds, the
     * holder itself, which may be null.
     */
    public final Object target;
    public final int kind;

    /**
     * Argument order is kind, target, channel, add.
     */
    public ChannelClickListener(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.add = z;
        this.target = obj;
        this.channel = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = this.add;
        Object obj = this.channel;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0: {
                ChannelAdapter adapter = (ChannelAdapter) obj2;
                AndroidTVChannel channel = (AndroidTVChannel) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(channel, "$channel");
                if (z) {
                    // Kind 0 reaches the fragment through the adapter's current owner rather than
                    // a value captured at bind time.
                    FragmentHolder fragmentHolder = (FragmentHolder) adapter.owner;
                    if (fragmentHolder != null) {
                        int defaultIndex = ChannelListFragment.DEFAULT_INDEX;
                        ChannelListFragment fragment = fragmentHolder.fragment;
                        AndroidTvSession controller = fragment.getController();
                        if (controller != null) {
                            // Launched in the fragment's lifecycle scope on the IO dispatcher, as Room
                            // refuses writes on the main thread (the Roku twin, RokuCoroutine, writes on IO).
                            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, new FavoriteChannelCoroutine(fragment, controller, channel, null), 2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentHolder fragmentHolder = (FragmentHolder) adapter.owner;
                if (fragmentHolder != null) {
                    ChannelListFragment fragment = fragmentHolder.fragment;
                    // Pro gate. ProSource.channel is passed to the intent factory and also added
                    // as the proSource extra, and nothing is saved on this path.
                    if (fragment.getComponent().isProEnabled("remote_icon") && !DefaultFavorites.isEnabled()) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ProSource proSource = ProSource.channel;
                        Intent createIntent = IntentFactory.create(proSource, "proSource", requireContext, SubscribeActivity.class);
                        createIntent.putExtra("proSource", proSource);
                        requireContext.startActivity(createIntent);
                        return;
                    }
                    TvConnection controller = fragment.getController();
                    if (controller != null) {
                        // First argument is 0L. The other two are the connected device's id and,
                        // for Android TV, the channel name.
                        FavoriteChannel favoriteChannel = new FavoriteChannel(0L, controller.tvDevice.getId(), channel.getName());
                        // Unlike the other kinds, this one launches a lambda that calls
                        // saveFavoriteChannel with the fragment and the new FavoriteChannel.
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, (scope, continuation) -> SaveFavoriteChannelLambdaKt.saveFavoriteChannel(fragment, favoriteChannel, (kotlin.coroutines.Continuation) continuation), 2);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                favorites.channel.FragmentHolder fragmentHolder = (favorites.channel.FragmentHolder) obj2;
                FireChannel channelInfo = (FireChannel) obj;
                int defaultType = BindingHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(channelInfo, "$channelInfo");
                // The Fire add path runs ChannelAddCoroutine on the IO dispatcher.
                if (z) {
                    if (fragmentHolder != null) {
                        int defaultValue = FavoriteChannelsFragment.DEFAULT_VALUE;
                        FavoriteChannelsFragment fragment = fragmentHolder.fragment;
                        FireTvController controller = fragment.getController();
                        if (controller != null) {
                            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, new ChannelAddCoroutine(fragment, controller, channelInfo, null), 2);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (fragmentHolder != null) {
                    FavoriteChannelsFragment fragment = fragmentHolder.fragment;
                    // Same pro gate as kind 0, sending the user to SubscribeActivity instead of
                    // saving.
                    if (fragment.getComponent().isProEnabled("remote_icon") && !DefaultFavorites.isEnabled()) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ProSource proSource = ProSource.channel;
                        Intent createIntent = IntentFactory.create(proSource, "proSource", requireContext, SubscribeActivity.class);
                        createIntent.putExtra("proSource", proSource);
                        requireContext.startActivity(createIntent);
                        return;
                    }
                    TvConnection controller = fragment.getController();
                    if (controller != null) {
                        // Fire favourites take the channel's app id as the third argument, where
                        // Android TV uses the name.
                        FavoriteChannel addChannel = new FavoriteChannel(0L, controller.tvDevice.getId(), channelInfo.getAppId());
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new AddFavoriteChannelCoroutine(fragment, addChannel, null), 2);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                LgAdapterHolder lgAdapterHolder = (LgAdapterHolder) obj2;
                LgChannel channelInfo = (LgChannel) obj;
                int initialPosition = ChannelListHolder.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(channelInfo, "$channelInfo");
                // The LG add path runs SelectChannelCoroutine on the IO dispatcher.
                if (z) {
                    if (lgAdapterHolder != null) {
                        int initialValue = app.channels.FavoriteChannelsFragment.initialValue;
                        app.channels.FavoriteChannelsFragment fragment = lgAdapterHolder.fragment;
                        LgTvController controller = fragment.getController();
                        if (controller != null) {
                            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, new SelectChannelCoroutine(fragment, controller, channelInfo, null), 2);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (lgAdapterHolder != null) {
                    app.channels.FavoriteChannelsFragment fragment = lgAdapterHolder.fragment;
                    if (fragment.getComponent().isProEnabled("remote_icon") && !DefaultFavorites.isEnabled()) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ProSource proSource = ProSource.channel;
                        Intent createIntent = IntentFactory.create(proSource, "proSource", requireContext, SubscribeActivity.class);
                        createIntent.putExtra("proSource", proSource);
                        requireContext.startActivity(createIntent);
                        return;
                    }
                    TvConnection controller = fragment.getController();
                    if (controller != null) {
                        // LG favourites use the channel id.
                        FavoriteChannel favoriteChannel = new FavoriteChannel(0L, controller.tvDevice.getId(), channelInfo.getId());
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new SaveFavoriteChannelCoroutine(fragment, favoriteChannel, null), 2);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                RokuAdapterHolder rokuAdapterHolder = (RokuAdapterHolder) obj2;
                RokuChannel channelInfo = (RokuChannel) obj;
                int defaultType = RokuViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(channelInfo, "$channelInfo");
                // The Roku add path launches RokuCoroutine on the main dispatcher.
                if (z) {
                    if (rokuAdapterHolder != null) {
                        int defaultIndex = RokuFragment.DEFAULT_INDEX;
                        RokuFragment fragment = rokuAdapterHolder.fragment;
                        RokuSession controller = fragment.getController();
                        if (controller != null) {
                            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new RokuCoroutine(fragment, controller, channelInfo, null), 2);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (rokuAdapterHolder != null) {
                    RokuFragment fragment = rokuAdapterHolder.fragment;
                    if (fragment.getComponent().isProEnabled("remote_icon") && !DefaultFavorites.isEnabled()) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ProSource proSource = ProSource.channel;
                        Intent createIntent = IntentFactory.create(proSource, "proSource", requireContext, SubscribeActivity.class);
                        createIntent.putExtra("proSource", proSource);
                        requireContext.startActivity(createIntent);
                        return;
                    }
                    TvConnection controller = fragment.getController();
                    if (controller != null) {
                        // Roku favourites also use the channel id and are saved through
                        // RokuFavoriteCoroutine on the main dispatcher.
                        FavoriteChannel favoriteChannel = new FavoriteChannel(0L, controller.tvDevice.getId(), channelInfo.getId());
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), 0, new RokuFavoriteCoroutine(fragment, favoriteChannel, null), 2);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
