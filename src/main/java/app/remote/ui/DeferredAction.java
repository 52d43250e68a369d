/*
 * Runs the follow-up steps that the remote screen's buttons and ads schedule, with each instance
 * fixed to one step by its index and bound to one RemoteControlFragment. ButtonClickListener posts
 * indices 0, 1 and 2. RemoteCommandTask, and index 1 itself, pass indices 3, 4 and 5 to
 * InterstitialAdManager as the callback of a remote-button ad. Every step returns Unit, since
 * Function0 must yield a value.
 */
package app.remote.ui;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;

import app.ads.InterstitialAdManager;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import app.search.SearchDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * The step is chosen by index. 0 and 2 set the toggle state to true and false. 1 opens the
 * keyboard search dialog. 3, 4 and any other index call resetRemoteBtnCount.
 */
public final class DeferredAction implements Function0 {
    /**
     * Fixed at construction; unknown values reach the default branch, which resets the counter
     * just as 3 and 4 do.
     */
    public final int index;
    public final RemoteControlFragment fragment;

    public DeferredAction(RemoteControlFragment remoteControlFragment, int i) {
        this.index = i;
        this.fragment = remoteControlFragment;
    }

    @Override // app.callback.types.Function0
    public final Object invoke() {
        // The same Unit instance is returned for every index, so callers can't tell which step
        // ran.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RemoteControlFragment remoteControlFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // getViewModel supplies the ToggleViewModel whose mutableState the fragment
                // shares; here the toggle is switched on.
                ToggleViewModel toggleViewModel = remoteControlFragment.getViewModel();
                toggleViewModel.mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                int i3 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // The Keyboard button is logged before the connection check, so taps made while
                // disconnected are counted too.
                AnalyticsTracker.logButtonClick(RemoteButton.Keyboard.getValue());
                // When ensureConnected returns false, neither the ad nor the dialog is shown.
                if (remoteControlFragment.ensureConnected()) {
                    // When an ad is due it is requested first, and the search dialog below is
                    // still created and shown in the same call, whether or not the ad appears.
                    if (remoteControlFragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity fragmentActivityRequireActivity = remoteControlFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                        // DeferredAction 5 falls to the default branch and only calls resetRemoteBtnCount.
                        InterstitialAdManager.showOnRemoteButtonClick(fragmentActivityRequireActivity, new DeferredAction(remoteControlFragment, 5));
                    }
                    Context contextRequireContext = remoteControlFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    // DpadListener index 0 becomes the dialog's callback, so the dialog reports
                    // back to this same fragment.
                    DpadListener dpadListener = new DpadListener(remoteControlFragment, 0);
                    SearchDialog searchDialog = new SearchDialog(contextRequireContext);
                    searchDialog.callback = dpadListener;
                    // The callback is assigned before show, so it is in place from the moment the
                    // dialog is visible.
                    searchDialog.show();
                }
                break;
            case 2:
                int i4 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                ToggleViewModel toggleViewModel2 = remoteControlFragment.getViewModel();
                toggleViewModel2.mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                int i5 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Indices 3 and 4 come from RemoteCommandTask's two ad paths, and both just reset
                // the remote-button counter.
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                break;
            case 4:
                int i6 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                break;
            default:
                int i7 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.getComponent().resetRemoteBtnCount();
                break;
        }
        return unit;
    }
}
