/*
 * Runs one of five shortcut actions, or an ad-counter reset, chosen by a fixed index, and returns
 * Unit as a Kotlin Function0. Indexes 0 to 4 each log their button and then act only when
 * checkConnected is true. In that case 0, 2 and 3 ask the controller to launch an app by id, 1
 * opens a PopupDialog over the controller's latest list, and 4 opens a SearchDialog wired to a
 * DpadListener. Each of these may show an interstitial when the fragment's component reports a
 * remote-button ad due, passing a new instance with a reset index as the callback. Indexes 5 and
 * above, and any negative value, only reset the remote button count.
 */
package remote.lg.keys;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.search.PopupDialog;

import app.search.SearchDialog;

import app.remote.ui.DpadListener;

import app.support.UiCallback;

import utils.CoroutineUtils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import app.analytics.AnalyticsTracker;

import app.tv.LgTvController;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;

public final class RemoteMenuKeyAction implements Function0 {
    /**
     * Fixed per instance; 0 to 4 are user actions, and every other value resets the counter.
     */
    public final int index;
    public final RemoteFragment fragment;

    public RemoteMenuKeyAction(RemoteFragment remoteFragment, int i) {
        this.index = i;
        this.fragment = remoteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RemoteFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logged before checkConnected, so a click while disconnected is still counted.
                AnalyticsTracker.logButtonClick(RemoteButton.Guide.getValue());
                if (fragment.checkConnected()) {
                    LgTvController controller = fragment.getController();
                    // A missing controller only skips the launch; the ad check below still runs.
                    if (controller != null) {
                        controller.launchApp("GUIDE_ID", "com.webos.app.tvuserguide");
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // Callback index 6 is a counter reset, handed to the ad manager rather
                        // than run here.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new RemoteMenuKeyAction(fragment, 6));
                    }
                }
                return unit;
            case 1:
                int i3 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker.logButtonClick(RemoteButton.Input.getValue());
                if (fragment.checkConnected()) {
                    LgTvController controller2 = fragment.getController();
                    MutableStateFlow mutableStateFlow;
                    List list;
                    // Falls back to an empty list when the controller, its listFlowView or the
                    // latest flow value is null, so the emptiness check below never sees null.
                    if (controller2 == null || (mutableStateFlow = controller2.listFlowView) == null || (list = (List) CoroutineUtils.latest(mutableStateFlow).getValue()) == null) {
                        list = new ArrayList<>();
                    }
                    // With an empty list no popup opens, but the ad check below still runs.
                    if (!list.isEmpty()) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The chosen entry is passed to an InputPickCallback for this fragment,
                        // wrapped in a UiCallback.
                        UiCallback callback = new UiCallback(new InputPickCallback(fragment), 0);
                        PopupDialog popupDialog = new PopupDialog(requireContext, list, callback);
                        popupDialog.show();
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd2 = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        // Index 9 is the input branch's reset callback.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity2, new RemoteMenuKeyAction(fragment, 9));
                    }
                }
                return unit;
            case 2:
                int i4 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker.logButtonClick(RemoteButton.Setting.getValue());
                if (fragment.checkConnected()) {
                    LgTvController controller3 = fragment.getController();
                    if (controller3 != null) {
                        controller3.launchApp("SETTINGS", "com.palm.app.settings");
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd3 = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity3 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        // The settings branch passes callback 10. There is no case 10, so it falls
                        // to the default branch, which performs the same reset.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity3, new RemoteMenuKeyAction(fragment, 10));
                    }
                }
                return unit;
            case 3:
                int i5 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker.logButtonClick(RemoteButton.Search.getValue());
                if (fragment.checkConnected()) {
                    LgTvController controller4 = fragment.getController();
                    if (controller4 != null) {
                        controller4.launchApp("SEARCH", "com.webos.app.voice");
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd4 = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity4 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                        // The callback numbers do not follow branch order: guide 6, input 9,
                        // settings 10, search 8 and keyboard 5.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity4, new RemoteMenuKeyAction(fragment, 8));
                    }
                }
                return unit;
            case 4:
                int i6 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker.logButtonClick(RemoteButton.Keyboard.getValue());
                if (fragment.checkConnected()) {
                    // Unlike the other branches, the ad check here comes before the dialog is
                    // created, so the ad request is made first.
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd interstitialAd5 = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity5 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity5, new RemoteMenuKeyAction(fragment, 5));
                    }
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // Text from the dialog is routed to a DpadListener on this fragment. The
                    // callback field is set before show(), so the dialog is never visible without
                    // a callback.
                    DpadListener inputListener = new DpadListener(fragment, 1);
                    SearchDialog searchDialog = new SearchDialog(requireContext2);
                    searchDialog.callback = inputListener;
                    searchDialog.show();
                }
                return unit;
            case 5:
                int i7 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 5 to 9 and the default all just reset the remote button count. Branches 0
                // to 4 reach them as interstitial callbacks.
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            case 6:
                int i8 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            case 7:
                int i9 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            case 8:
                int i10 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            case 9:
                int i11 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            default:
                int i12 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The default also catches 10 from the settings branch and any negative index.
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
        }
    }
}
