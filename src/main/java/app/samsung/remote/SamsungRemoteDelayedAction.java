/*
 * Runs one remote action as a Function0, chosen by an index fixed at construction, and returns
 * Unit in every case. Codes 0, 1 and 3 set the RemoteViewModel state to 2, 0 and 1. Code 2 runs
 * the keyboard search flow. Code 4 and any other code reset the component's remote-button counter.
 * The click listeners create these with codes 0 to 3, and code 2 creates one with code 4 as the
 * callback for the interstitial ad helper.
 */
package app.samsung.remote;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callback.types.Function0;

import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsTracker;
import app.remote.ui.DpadListener;
import app.search.SearchDialog;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

public final class SamsungRemoteDelayedAction implements Function0 {
    public final int index;
    public final SamsungRemoteFragment fragment;

    public SamsungRemoteDelayedAction(SamsungRemoteFragment samsungRemoteFragment, int i) {
        this.index = i;
        this.fragment = samsungRemoteFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SamsungRemoteFragment fragment = this.fragment;
        switch (index) {
            case 0:
                ((RemoteViewModel) fragment.getViewModel()).remoteState.setValue(2);
                return unit;
            case 1:
                ((RemoteViewModel) fragment.getViewModel()).remoteState.setValue(0);
                return unit;
            case 2:
                AnalyticsTracker.logButtonClick(RemoteButton.Keyboard.getValue());
                // When ensureConnected returns false, only the analytics log above has taken
                // effect.
                if (fragment.ensureConnected()) {
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd loadedAd = InterstitialAdManager.loadedAd;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        // The ad helper receives a code-4 action, which resets the button counter.
                        // The search dialog below is opened whether or not an ad was due.
                        InterstitialAdManager.showOnRemoteButtonClick(requireActivity, new SamsungRemoteDelayedAction(fragment, 4));
                    }
                    Context dialog = fragment.requireContext();
                    DpadListener onApply = new DpadListener(fragment, 3);
                    SearchDialog searchDialog = new SearchDialog(dialog);
                    // The callback is set before show so that it is in place when the dialog is
                    // displayed.
                    searchDialog.callback = onApply;
                    searchDialog.show();
                }
                return unit;
            case 3:
                ((RemoteViewModel) fragment.getViewModel()).remoteState.setValue(1);
                return unit;
            case 4:
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
            // Same effect as code 4, so an unexpected code still resets the counter.
            default:
                fragment.getComponent().resetRemoteBtnCount();
                return unit;
        }
    }
}
