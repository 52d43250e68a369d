/*
 * A Kotlin no-argument function whose fixed index picks one of two app-launch behaviours or an
 * ad-counter reset, always returning Unit. Indexes 0 and 1 log the button to analytics and then
 * act only when the fragment reports a connected device. In that case they ask the controller to
 * launch an app by id and, if a remote-button ad is due, show an interstitial. The interstitial's
 * callback is a new instance of this class with index 2 or 3. Those indexes, like any other value,
 * only reset the fragment component's remote button count, so the count is reset through the ad
 * helper's callback.
 */
package remote.lg.keys;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import app.analytics.AnalyticsTracker;

import app.tv.LgTvController;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ui.lg.remote.LgRemoteButton2Fragment;

public final class LgChannelKeyAction implements Function0 {
    public final int index;
    public final LgRemoteButton2Fragment fragment;

    public LgChannelKeyAction(LgRemoteButton2Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns this same Unit value, since Function0 must produce an Object.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        LgRemoteButton2Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logged before the connection check, so a click while disconnected is still
                // counted in analytics.
                AnalyticsTracker.logButtonClick(RemoteButton.LiveTV.getValue());
                if (fragment.isDeviceConnected()) {
                    LgTvController controller = fragment.getController();
                    // A null controller skips only the launch; the ad check below still runs.
                    if (controller != null) {
                        controller.launchApp("LIVE_TV", "com.webos.app.livetv");
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // Index 2 is given to the ad manager as the callback that resets the
                        // button count; the reset is not done here directly.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new LgChannelKeyAction(fragment, 2));
                    }
                }
                return unit;
            case 1:
                int i3 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker.logButtonClick(RemoteButton.ChList.getValue());
                if (fragment.isDeviceConnected()) {
                    LgTvController controller2 = fragment.getController();
                    if (controller2 != null) {
                        controller2.launchApp("CH_LIST", "com.webos.app.livemenu");
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd2 = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity2, new LgChannelKeyAction(fragment, 3));
                    }
                }
                return unit;
            case 2:
                int i4 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 2 and 3 and the default are identical. The instances built in cases 0 and
                // 1 use them as ad callbacks.
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            case 3:
                int i5 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            default:
                int i6 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
        }
    }
}
