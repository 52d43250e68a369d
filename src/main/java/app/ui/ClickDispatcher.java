/*
 * Routes taps from many list rows and dialogs through one View.OnClickListener whose integer kind
 * picks the branch to run; owner and argument carry the objects that branch needs, captured when
 * the listener is made. Channel branches share one pattern: look up the screen's TV connection,
 * show a short toast and stop if it is missing or disconnected, otherwise start the channel or app
 * launch and then, if the screen says a channel-click ad is due, show an interstitial. Other
 * branches forward to a dialog action, a route selection, a device callback or a web-address
 * opener.
 */
package app.ui;

import kotlin.Lazy;

import app.ads.InterstitialAdManager;
import app.channels.ChannelListHolder;
import app.channels.LgAdapterHolder;
import app.devicesearch.DeviceSearchController;
import app.devicesearch.DeviceSearchFragment;
import app.di.ProviderFactory;
import app.favorite.ChannelAdapter;
import app.favorite.ChannelListFragment;
import app.favorite.ChannelViewHolder;
import app.favorite.FragmentHolder;
import roku.RokuAdapterHolder;
import roku.RokuFragment;
import roku.RokuViewHolder;
import app.search.InputDialog;
import app.search.PopupDialog;
import app.search.RouteViewHolder;
import app.search.SearchDialog;
import app.support.DispatchAction;
import app.tv.AndroidTvSession;
import app.tv.FireLaunchAppLambda;
import app.tv.FireTvController;
import app.tv.LaunchAndroidChannel;
import app.tv.LgTvController;
import app.tv.PollChannelStatus;
import app.tv.RokuSession;
import app.tv.TvConnection;
import app.ui.binding.ContentPagerBinding;
import app.ui.binding.DeviceNameBinding;
import app.util.AppUtils;

import androidx.mediarouter.media.MediaRouter;

import favorites.channel.BindingHolder;
import favorites.channel.FavoriteChannelsFragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

import ldyt.tvremote.free.universal.control.bean.DefaultFavoriteWeb;
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;
import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel;

import webcast.FavoriteWebAdapter;
import webcast.FavoritesViewHolder;
import webcast.WebUrlOpener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.CoroutineBuilders;

/**
 * One instance serves one view; the caller must pair each kind with an owner and argument of the
 * types that branch casts to, or the click fails with a ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 through 10 have their own cases and any other value
     * falls to the favorite-web branch.
     */
    public final int kind;
    /**
     * Branch-specific context, usually the adapter, dialog, holder or callback that handles the
     * click; cases 6, 7 and 9 accept null here and then do nothing.
     */
    public final Object owner;
    /**
     * The item the click is about, such as the channel, device, route, binding or favorite web
     * entry.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged; no type check happens until onClick casts them.
     */
    public ClickDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Reads the three fields into locals once and runs exactly one branch; every branch returns,
     * so nothing falls through.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            // Attached by LoopingAdapter.onCreateViewHolder to each row: owner is that adapter and
            // argument the row's holder; the branch only reads the holder's adapter position.
            case 0: {
                LoopingAdapter loopingAdapter = (LoopingAdapter) owner;
                ItemViewHolder viewHolder = (ItemViewHolder) argument;
                loopingAdapter.getClass();
                viewHolder.getBindingAdapterPosition();
                return;
            }
            // Channel click in the channel list: owner is the ChannelAdapter and argument the
            // channel to launch.
            case 1: {
                ChannelAdapter channelAdapter = (ChannelAdapter) owner;
                AndroidTVChannel channel = (AndroidTVChannel) argument;
                int viewType = ChannelViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(channelAdapter, "this$0");
                Intrinsics.checkNotNullParameter(channel, "$channel");
                FragmentHolder fragmentHolder = (FragmentHolder) channelAdapter.owner;
                // A null owner on the adapter means no fragment is attached, so the tap is
                // ignored.
                if (fragmentHolder != null) {
                    int index = ChannelListFragment.DEFAULT_INDEX;
                    ChannelListFragment channelListFragment = fragmentHolder.fragment;
                    // With no session yet, a short toast (duration 0 is Toast.LENGTH_SHORT) shows
                    // a fixed string resource and nothing is launched.
                    if (channelListFragment.getSession() == null) {
                        Context context = channelListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    AndroidTvSession session = channelListFragment.getSession();
                    // The session is fetched again and must also report its remote as connected; a
                    // present but disconnected session gets the same toast.
                    if (session == null || !session.remote.isConnected()) {
                        Context context = channelListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    AndroidTvSession launchSession = channelListFragment.getSession();
                    // The launch runs as a coroutine on the session's own scope with the IO
                    // dispatcher, so onClick returns without waiting for LaunchAndroidChannel to
                    // complete.
                    if (launchSession != null) {
                        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                        LaunchAndroidChannel launchAndroidChannel = new LaunchAndroidChannel(launchSession, channel, null);
                        CoroutineBuilders.launch(launchSession.scope, coroutineDispatcher, 0, launchAndroidChannel, 2);
                    }
                    // The ad is considered only after the launch coroutine has been started;
                    // getActivity may be null when the fragment is detached, and then the ad is
                    // skipped.
                    if (channelListFragment.getComponent().isChannelClickAdDue()) {
                        FragmentActivity activity = channelListFragment.getActivity();
                        if (activity != null) {
                            // Showing the ad passes the activity and a ProviderFactory built from
                            // this fragment.
                            InterstitialAdManager.showOnChannelClick(activity, new ProviderFactory(channelListFragment, 6));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Owner is the InputDialog and argument its pager binding; both are wrapped with
            // action code 4 in a DispatchAction and handed to AppUtils.dispatch.
            case 2: {
                InputDialog inputDialog = (InputDialog) owner;
                ContentPagerBinding contentPagerBinding = (ContentPagerBinding) argument;
                int limit = InputDialog.DEFAULT_LIMIT;
                Intrinsics.checkNotNullParameter(inputDialog, "this$0");
                Intrinsics.checkNotNullParameter(contentPagerBinding, "$binding");
                AppUtils.dispatch(new DispatchAction(4, inputDialog, contentPagerBinding));
                return;
            }
            // Same forwarding as case 2, but from SearchDialog with its lazy binding delegate,
            // under action code 7.
            case 3: {
                SearchDialog searchDialog = (SearchDialog) owner;
                Lazy bindingDelegate = (Lazy) argument;
                int mode = SearchDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(searchDialog, "this$0");
                Intrinsics.checkNotNullParameter(bindingDelegate, "$binding$delegate");
                AppUtils.dispatch(new DispatchAction(7, searchDialog, bindingDelegate));
                return;
            }
            // Route row in SearchDialog: argument is the MediaRouter route the user tapped.
            case 4: {
                SearchDialog searchDialog = (SearchDialog) owner;
                MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) argument;
                int routeKind = RouteViewHolder.defaultKind;
                Intrinsics.checkNotNullParameter(searchDialog, "this$0");
                Intrinsics.checkNotNullParameter(routeInfo, "$routeInfo");
                ((MediaRouter) searchDialog.callback).getClass();
                // Selecting through MediaRouter.RouteInfo.select asks the router to make this
                // route active; the dialog is then dismissed.
                routeInfo.select();
                searchDialog.dismiss();
                return;
            }
            // Here owner is the device-name binding and argument the PopupDialog, the reverse of
            // the other dialog cases; they are forwarded under action code 8.
            case 5: {
                DeviceNameBinding deviceNameBinding = (DeviceNameBinding) owner;
                PopupDialog popupDialog = (PopupDialog) argument;
                int size = PopupDialog.DEFAULT_SIZE;
                Intrinsics.checkNotNullParameter(deviceNameBinding, "$binding");
                Intrinsics.checkNotNullParameter(popupDialog, "this$0");
                AppUtils.dispatch(new DispatchAction(8, deviceNameBinding, popupDialog));
                return;
            }
            // Favorite-channel click for the screen reached through
            // favorites.channel.FragmentHolder; owner is not null-checked, so a null holder just
            // ends the click.
            case 6: {
                favorites.channel.FragmentHolder fireAdapterHolder = (favorites.channel.FragmentHolder) owner;
                FireChannel fireChannel = (FireChannel) argument;
                int type = BindingHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fireChannel, "$channelInfo");
                if (fireAdapterHolder != null) {
                    int value = FavoriteChannelsFragment.DEFAULT_VALUE;
                    FavoriteChannelsFragment favoriteChannelsFragment = fireAdapterHolder.fragment;
                    if (favoriteChannelsFragment.getController() == null) {
                        Context context = favoriteChannelsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    TvConnection controller = favoriteChannelsFragment.getController();
                    // Reads the controller's connected flag; false gives the same toast as a
                    // missing controller.
                    if (controller == null || !controller.connected.get()) {
                        Context context = favoriteChannelsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    FireTvController fireController = favoriteChannelsFragment.getController();
                    // The app launch is started on the controller's scope with no dispatcher
                    // argument, unlike cases 1 and 9, which pass the IO dispatcher.
                    if (fireController != null) {
                        FireLaunchAppLambda fireLaunchAppLambda = new FireLaunchAppLambda(fireController, fireChannel, null);
                        CoroutineBuilders.launch(fireController.scope, null, 0, fireLaunchAppLambda, 3);
                    }
                    // Only after starting the launch does the screen's component decide whether an
                    // interstitial is due.
                    if (favoriteChannelsFragment.getComponent().isChannelClickAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached, unlike case 1, which skips the ad on a null activity.
                        FragmentActivity activity = favoriteChannelsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnChannelClick(activity, new ProviderFactory(favoriteChannelsFragment, 11));
                        return;
                    }
                    return;
                }
                return;
            }
            // Channel click on the screen whose fragment the owner holder carries; a null holder
            // ends the click without a toast.
            case 7: {
                LgAdapterHolder lgAdapterHolder = (LgAdapterHolder) owner;
                LgChannel lgChannel = (LgChannel) argument;
                int position = ChannelListHolder.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(lgChannel, "$channelInfo");
                if (lgAdapterHolder != null) {
                    int initial = app.channels.FavoriteChannelsFragment.initialValue;
                    app.channels.FavoriteChannelsFragment lgChannelsFragment = lgAdapterHolder.fragment;
                    if (lgChannelsFragment.getController() == null) {
                        Context context = lgChannelsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    LgTvController controller = lgChannelsFragment.getController();
                    if (controller == null || !controller.connected.get()) {
                        Context context = lgChannelsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    LgTvController lgController = lgChannelsFragment.getController();
                    if (lgController != null) {
                        // getId must be non-null; the check on appid fails fast before any launch
                        // is attempted.
                        String id = lgChannel.getId();
                        Intrinsics.checkNotNullParameter(id, "appid");
                        // Launch is a direct call rather than a coroutine; the first argument is
                        // the id prefixed with launchApp_, so id "abc" is sent as launchApp_abc
                        // together with abc.
                        lgController.launchApp("launchApp_".concat(id), id);
                    }
                    if (lgChannelsFragment.getComponent().isChannelClickAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity activity = lgChannelsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnChannelClick(activity, new ProviderFactory(lgChannelsFragment, 15));
                        return;
                    }
                    return;
                }
                return;
            }
            // Device row click: argument is passed unchanged to the Function1 callback given as
            // owner, whose return value is ignored.
            case 8: {
                Function1 function1 = (Function1) owner;
                TvDevice tvDevice = (TvDevice) argument;
                Intrinsics.checkNotNullParameter(function1, "$clickDevice");
                Intrinsics.checkNotNullParameter(tvDevice, "$tvDevice");
                function1.invoke(tvDevice);
                return;
            }
            // Channel click on the screen whose fragment the owner holder carries, following the
            // same missing and disconnected checks as case 6.
            case 9: {
                RokuAdapterHolder rokuAdapterHolder = (RokuAdapterHolder) owner;
                RokuChannel rokuChannel = (RokuChannel) argument;
                int type = RokuViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(rokuChannel, "$channelInfo");
                if (rokuAdapterHolder != null) {
                    int index = RokuFragment.DEFAULT_INDEX;
                    RokuFragment rokuFragment = rokuAdapterHolder.fragment;
                    if (rokuFragment.getController() == null) {
                        Context context = rokuFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    TvConnection controller = rokuFragment.getController();
                    if (controller == null || !controller.connected.get()) {
                        Context context = rokuFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821084), 0).show();
                        return;
                    }
                    // PollChannelStatus is launched on the session's scope with the IO dispatcher,
                    // like case 1.
                    RokuSession rokuSession = rokuFragment.getController();
                    if (rokuSession != null) {
                        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                        PollChannelStatus pollChannelStatus = new PollChannelStatus(rokuSession, rokuChannel, null);
                        CoroutineBuilders.launch(rokuSession.scope, coroutineDispatcher, 0, pollChannelStatus, 2);
                    }
                    // Ad gate as in cases 6 and 7, again using requireActivity.
                    if (rokuFragment.getComponent().isChannelClickAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity activity = rokuFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnChannelClick(activity, new ProviderFactory(rokuFragment, 21));
                        return;
                    }
                    return;
                }
                return;
            }
            // Device tap in DeviceSearchFragment; if its controller is null the tap is ignored,
            // otherwise the controller's host and the device go to AppUtils.dispatch under action
            // code 11.
            case 10: {
                DeviceSearchFragment deviceSearchFragment = (DeviceSearchFragment) owner;
                TvDevice tvDevice = (TvDevice) argument;
                Intrinsics.checkNotNullParameter(deviceSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(tvDevice, "$device");
                DeviceSearchController deviceSearchController = deviceSearchFragment.controller;
                if (deviceSearchController != null) {
                    AppUtils.dispatch(new DispatchAction(11, deviceSearchController.host, tvDevice));
                    return;
                }
                return;
            }
            // Fallback for every kind above 10 or below 0; owner must be a FavoriteWebAdapter and
            // argument a DefaultFavoriteWeb.
            default: {
                FavoriteWebAdapter favoriteWebAdapter = (FavoriteWebAdapter) owner;
                FavoriteWeb defaultFavoriteWeb = (DefaultFavoriteWeb) argument;
                int viewType = FavoritesViewHolder.VIEW_TYPE_HEADER;
                Intrinsics.checkNotNullParameter(favoriteWebAdapter, "this$0");
                Intrinsics.checkNotNullParameter(defaultFavoriteWeb, "$defaultFavoriteWeb");
                WebUrlOpener webUrlOpener = favoriteWebAdapter.listener;
                // Without a listener the tap does nothing; with one, the entry's address is passed
                // to open.
                if (webUrlOpener != null) {
                    webUrlOpener.open(defaultFavoriteWeb.getAddress());
                    return;
                }
                return;
            }
        }
    }
}
