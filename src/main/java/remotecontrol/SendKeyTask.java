/*
 * Deferred key send bound to a fragment, a key and its analytics button, with two modes chosen by
 * an int code. Both modes log the button click first and show the not-connected toast when there
 * is no live connection. Code 0 sends the key and then may show an ad whose callback is
 * MenuActionTask code 6. Any other code may show an ad first, with callback code 4, and sends the
 * key only when the device is a TV or its info is unknown. invoke always returns Unit.INSTANCE.
 */
package remotecontrol;

import n8.RemoteControlFragment;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.DeviceInfo;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

import app.tv.RokuSession;
import app.tv.TvConnection;

public final class SendKeyTask implements Function0 {
    /**
     * RemoteKeyClickListener passes 1, which reaches the default branch.
     */
    public final int variant;
    public final RemoteButton button;
    public final RemoteControlFragment fragment;
    public final KeyAction keyAction;

    public SendKeyTask(RemoteButton remoteButton, RemoteControlFragment remoteControlFragment, KeyAction keyAction, int variant) {
        this.variant = variant;
        this.button = remoteButton;
        this.fragment = remoteControlFragment;
        this.keyAction = keyAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        KeyAction keyAction = this.keyAction;
        RemoteControlFragment remoteControlFragment = this.fragment;
        RemoteButton remoteButton = this.button;
        switch (variant) {
            case 0: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                // The three checks fail fast on null fields before anything is logged or sent.
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                Intrinsics.checkNotNullParameter(keyAction, "$keyAction");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                if (remoteControlFragment.getConnection() != null) {
                    TvConnection connection = remoteControlFragment.getConnection();
                    // Connected means getConnection() is non-null and its connected flag is set;
                    // both are read again on each check.
                    if (connection != null && connection.connected.get()) {
                        RokuSession session = remoteControlFragment.getConnection();
                        if (session != null) {
                            session.sendKey(keyAction);
                        }
                        // The ad is offered only after a send on a live connection, so a
                        // not-connected press never reaches the ad check.
                        if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                            InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                            FragmentActivity requireActivity = remoteControlFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            // Code 6 of MenuActionTask just restarts the ad count.
                            InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new MenuActionTask(remoteControlFragment, 6));
                        }
                        return unit;
                    }
                }
                Context requireContext = remoteControlFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Toast.makeText(requireContext, requireContext.getString(R.string.not_connected_to_device), 0).show();
                return unit;
            }
            default: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                Intrinsics.checkNotNullParameter(keyAction, "$keyAction");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                // Unlike code 0, the ad check runs before the connection check, so a press with no
                // connection can still show an ad before the toast.
                if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                    InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                    FragmentActivity requireActivity = remoteControlFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // Code 4 of MenuActionTask just restarts the ad count.
                    InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new MenuActionTask(remoteControlFragment, 4));
                }
                if (remoteControlFragment.getConnection() != null) {
                    TvConnection connection = remoteControlFragment.getConnection();
                    if (connection != null && connection.connected.get()) {
                        RokuSession session = remoteControlFragment.getConnection();
                        if (session != null) {
                            // deviceInfo comes from this session, but the key goes through a
                            // session fetched again from the fragment.
                            DeviceInfo deviceInfo = session.deviceInfo;
                            Boolean isTv;
                            // unknown device info counts as a TV
                            if (deviceInfo == null || (isTv = deviceInfo.isTv()) == null || isTv) {
                                RokuSession tvSession = remoteControlFragment.getConnection();
                                if (tvSession != null) {
                                    tvSession.sendKey(keyAction);
                                }
                                return unit;
                            }
                        }
                        // Also reached when the connection is live but the session read from the
                        // fragment came back null.
                        Context requireContext = remoteControlFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        Toast.makeText(requireContext, requireContext.getString(R.string.roku_not_supported), 0).show();
                        return unit;
                    }
                }
                Context requireContext = remoteControlFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Toast.makeText(requireContext, requireContext.getString(R.string.not_connected_to_device), 0).show();
                return unit;
            }
        }
    }
}
