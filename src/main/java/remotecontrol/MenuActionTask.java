/*
 * Deferred remote-control actions bound to one fragment and selected by an int code.
 * RemoteKeyClickListener hands codes 0 to 3 to AppUtils.runAsync, and the key-sending code here
 * and in SendKeyTask passes codes 4 to 7 to InterstitialAdManager.showOnRemoteButtonClick as the
 * callback for an ad. The connection, the shared firstBind flag and the ad check all live on the
 * fragment and its component, so each run reads their state at that moment. invoke always returns
 * Unit.INSTANCE.
 */
package remotecontrol;

import n8.RemoteControlFragment;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

import app.search.SearchDialog;

import app.tv.RokuSession;
import app.tv.TvConnection;

import app.remote.ui.DpadListener;

/**
 * Runs a menu action chosen by variant. 0 toggles power and 1 sets the view model state to TRUE. 2
 * opens keyboard search and 3 sets the state to FALSE. 4 to 6 and all others just restart the
 * remote-button ad count, serving as ad callbacks.
 */
public final class MenuActionTask implements Function0 {
    /**
     * Selects the branch in invoke; any code above 6 falls to the default branch.
     */
    public final int variant;
    public final RemoteControlFragment fragment;

    public MenuActionTask(RemoteControlFragment remoteControlFragment, int variant) {
        this.variant = variant;
        this.fragment = remoteControlFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        RemoteControlFragment remoteControlFragment = this.fragment;
        switch (variant) {
            case 0: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                // Fails fast on a null fragment before any analytics is logged or any key is sent.
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                AnalyticsTracker.logButtonClick(RemoteButton.Power.getValue());
                // The connection is read again for each check. Once it is non-null and connected,
                // the branch returns after the optional ad even if the session read below is null
                // and no key is sent.
                if (remoteControlFragment.getConnection() != null) {
                    TvConnection connection = remoteControlFragment.getConnection();
                    if (connection != null && connection.connected.get()) {
                        RokuSession session = remoteControlFragment.getConnection();
                        if (session != null) {
                            // alternates between power off and power on
                            AtomicBoolean atomicBoolean = remoteControlFragment.getFirstBind();
                            KeyAction keyAction;
                            // Worked: with firstBind true, one press sets it false and sends
                            // POWER_OFF; the next press sets it true and sends POWER_ON.
                            if (atomicBoolean.get()) {
                                atomicBoolean.set(false);
                                keyAction = KeyAction.POWER_OFF;
                            } else {
                                atomicBoolean.set(true);
                                keyAction = KeyAction.POWER_ON;
                            }
                            session.sendKey(keyAction);
                        }
                        // The ad is considered only after the connected branch. Code 7 lands in
                        // the default branch, which restarts the ad count.
                        if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                            InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                            FragmentActivity requireActivity = remoteControlFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new MenuActionTask(remoteControlFragment, 7));
                        }
                        return unit;
                    }
                }
                // Reached when there is no connection or it reports not connected; length 0 is
                // Toast.LENGTH_SHORT.
                Context requireContext = remoteControlFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Toast.makeText(requireContext, requireContext.getString(R.string.not_connected_to_device), 0).show();
                return unit;
            }
            case 1: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                ((RemoteViewModel) remoteControlFragment.getViewModel()).mutableState.postValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Analytics is logged before the connection check, so the click is recorded even
                // when only the toast follows.
                AnalyticsTracker.logButtonClick(RemoteButton.Keyboard.getValue());
                TvConnection connection = remoteControlFragment.getConnection();
                if (connection != null && connection.connected.get()) {
                    // Here the ad is offered before the search dialog opens, unlike code 0, which
                    // sends its key first.
                    if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity = remoteControlFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // Code 5 of MenuActionTask just restarts the ad count.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new MenuActionTask(remoteControlFragment, 5));
                    }
                    Context requireContext = remoteControlFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The dialog reports back through a DpadListener on the fragment built with
                    // code 2; it is attached before show().
                    DpadListener dpadListener = new DpadListener(remoteControlFragment, 2);
                    SearchDialog searchDialog = new SearchDialog(requireContext);
                    searchDialog.callback = dpadListener;
                    searchDialog.show();
                } else {
                    Context requireContext = remoteControlFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Toast.makeText(requireContext, requireContext.getString(R.string.not_connected_to_device), 0).show();
                }
                return unit;
            }
            case 3: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                ((RemoteViewModel) remoteControlFragment.getViewModel()).mutableState.postValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Codes 4, 5, 6 and the default do exactly the same reset.
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                return unit;
            }
            case 5: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                return unit;
            }
            case 6: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                return unit;
            }
            default: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                return unit;
            }
        }
    }
}
