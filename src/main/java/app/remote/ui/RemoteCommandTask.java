/*
 * Sends one remote command to the connected TV from the remote screen and logs the button to
 * analytics. When the component says a remote-button ad is due, it also asks InterstitialAdManager
 * to show one, whose callback resets the counter. The index picks between two orders: case 0
 * requests the ad before sending and shows a toast if the controller is gone, while the default
 * sends first and requests the ad afterwards. On both paths, nothing beyond the log happens when
 * ensureConnected fails.
 */
package app.remote.ui;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;

import app.ads.InterstitialAdManager;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import app.tv.FireTvController;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCommandTask implements Function0 {
    /**
     * ButtonClickListener only builds index 0; any other value takes the default path.
     */
    public final int index;
    public final RemoteButton remoteButton;
    public final RemoteControlFragment fragment;
    /**
     * The action sent to the controller, kept apart from remoteButton, which is the value that
     * gets logged.
     */
    public final RemoteAction remoteAction;

    public RemoteCommandTask(RemoteButton remoteButton, RemoteControlFragment remoteControlFragment, RemoteAction remoteAction, int i) {
        this.index = i;
        this.remoteButton = remoteButton;
        this.fragment = remoteControlFragment;
        this.remoteAction = remoteAction;
    }

    @Override // app.callback.types.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RemoteAction remoteAction = this.remoteAction;
        RemoteControlFragment remoteControlFragment = this.fragment;
        RemoteButton remoteButton = this.remoteButton;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                Intrinsics.checkNotNullParameter(remoteAction, "$remoteAction");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                // ensureConnected gates everything after the analytics log.
                if (remoteControlFragment.ensureConnected()) {
                    if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity fragmentActivityRequireActivity = remoteControlFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                        // DeferredAction 4 only calls resetRemoteBtnCount on the component. When it runs is up
                        // to InterstitialAdManager.
                        InterstitialAdManager.showOnRemoteButtonClick(fragmentActivityRequireActivity, new DeferredAction(remoteControlFragment, 4));
                    }
                    FireTvController controller = remoteControlFragment.getController();
                    // The controller is checked again here, so a missing or disconnected
                    // controller leads to a toast instead of a send; duration 0 is
                    // Toast.LENGTH_SHORT.
                    if (controller == null || !controller.isConnected()) {
                        Context contextRequireContext = remoteControlFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                        Toast.makeText(contextRequireContext, contextRequireContext.getString(2131821087), 0).show();
                    } else {
                        // getController is called a second time, and checkNotNull throws if it now
                        // returns null.
                        FireTvController controller2 = remoteControlFragment.getController();
                        Intrinsics.checkNotNull(controller2);
                        controller2.sendRemoteAction(remoteAction);
                    }
                }
                break;
            default:
                int i3 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                Intrinsics.checkNotNullParameter(remoteAction, "$remoteAction");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                if (remoteControlFragment.ensureConnected()) {
                    // Unlike case 0, this path makes no isConnected check; checkNotNull throws a
                    // NullPointerException if getController returns null after ensureConnected
                    // succeeded.
                    FireTvController controller3 = remoteControlFragment.getController();
                    Intrinsics.checkNotNull(controller3);
                    controller3.sendRemoteAction(remoteAction);
                    // The ad is requested only after the command is sent, with DeferredAction 3 as
                    // its callback.
                    if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd2 = InterstitialAdManager.loadedAd;
                        FragmentActivity fragmentActivityRequireActivity2 = remoteControlFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(fragmentActivityRequireActivity2, new DeferredAction(remoteControlFragment, 3));
                    }
                }
                break;
        }
        return unit;
    }
}
