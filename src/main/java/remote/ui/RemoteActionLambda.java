/*
 * Runs one of several click handlers, chosen by t9CaseId, over three captured objects whose types
 * depend on the case; a wrong type throws ClassCastException at the cast. The remote-key cases
 * share one order: log the click, check the connection, send the key, then show an interstitial ad
 * with a follow-up callback if the component says an ad is due. Keys go out either through a
 * coroutine launched on a session's scope on the IO dispatcher, or through a direct
 * controller.sendKey call. Case 1 instead toggles a FAQ row's expanded flag and rebinds that row.
 */
package remote.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsTracker;
import app.di.ProviderFactory;
import app.samsung.remote.SamsungRemoteDelayedAction;
import app.tv.AndroidTvSession;
import app.tv.ConnectionSession;
import app.tv.LgTvController;
import app.tv.SendRemoteKeyCode;
import tv.SamsungKeyLambda;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineBuilders;

import kotlinx.coroutines.Dispatchers;

import app.faq.FaqAdapter;
import app.faq.FaqViewHolder;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kunal52.remote.Remotemessage;

import remote.lg.keys.LgChannelKeyAction;
import remote.lg.keys.RemoteControlFragment;
import remote.lg.keys.RemoteControlFragment2;
import remote.lg.keys.RemoteControlKeyAction;
import remote.lg.keys.RemoteFragment;
import remote.lg.keys.RemoteMenuKeyAction;

import java.util.LinkedHashMap;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.Faq;
import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys;
import ldyt.tvremote.free.universal.control.ui.lg.remote.LgRemoteButton2Fragment;
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

public final class RemoteActionLambda implements Function0 {
    /**
     * In the remote cases this holds the RemoteButton that is logged; in case 1 it holds the
     * adapter.
     */
    public final Object t1;
    /**
     * In the remote cases this holds the owning fragment; in case 1 it holds the FAQ item.
     */
    public final Object t2;
    /**
     * In the remote cases this holds the key to send; in case 1 it holds the row's view holder.
     */
    public final Object t3;
    /**
     * Values 0 to 5 pick their own handler; 6 and every other value run the last handler.
     */
    public final int t9CaseId;

    public RemoteActionLambda(Object t1, Object t2, Object t3, int t9CaseId) {
        this.t9CaseId = t9CaseId;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (t9CaseId) {
            // Handler for a session-based remote whose keys are RemoteKeyCode values.
            case 0: {
                RemoteButton remoteButton = (RemoteButton) t1;
                remote.RemoteControlFragment fragment = (remote.RemoteControlFragment) t2;
                Remotemessage.RemoteKeyCode action = (Remotemessage.RemoteKeyCode) t3;
                int ignored = remote.RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                // The click is logged before the connection check, so it is counted even when no
                // key is sent.
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                // When this is false, no key is sent and no ad is shown.
                if (fragment.isConnectedOrToast()) {
                    AndroidTvSession session = fragment.getSession();
                    // A null session skips the send, but the ad check below still runs.
                    if (session != null) {
                        // launch returns at once and the send runs on the IO dispatcher inside the
                        // session's scope, off the calling thread.
                        CoroutineBuilders.launch(session.scope, Dispatchers.getIO(), 0, new SendRemoteKeyCode(session, action, null), 2);
                    }
                    // The key is already dispatched at this point, so showing an ad does not hold
                    // it back.
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        FragmentActivity activity = fragment.getActivity();
                        // getActivity can be null when the fragment is detached, and then no ad is
                        // shown. The other cases use requireActivity, which throws instead.
                        if (activity != null) {
                            // Case 2 of RemoteActionRunnable resets the component's remote-button
                            // count once the ad flow calls back.
                            InterstitialAdManager.showOnRemoteButtonClick(activity, new RemoteActionRunnable(fragment, 2));
                        }
                    }
                }
                return unit;
            }
            // Flips one FAQ entry between expanded and collapsed.
            case 1: {
                FaqAdapter faqAdapter = (FaqAdapter) t1;
                Faq faq = (Faq) t2;
                RecyclerView.ViewHolder viewHolder = (FaqViewHolder) t3;
                int companion = FaqViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(faqAdapter, "this$0");
                Intrinsics.checkNotNullParameter(faq, "$faq");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                LinkedHashMap<Faq, Boolean> map = faqAdapter.expanded;

                Boolean currentState = map.get(faq);
                // A missing entry counts as collapsed. For example, on the first tap get returns
                // null, which becomes false, and true is stored.
                boolean isCurrentlyTrue = currentState != null ? currentState.booleanValue() : false;
                map.put(faq, !isCurrentlyTrue);
                // The position is read at click time rather than bind time, so the row that is
                // rebound is wherever the holder sits now.
                faqAdapter.notifyItemChanged(viewHolder.getAdapterPosition());

                return unit;
            }
            // Handler for a controller-based remote; sendKey is called on the click thread, with
            // no coroutine.
            case 2: {
                RemoteButton remoteButton = (RemoteButton) t1;
                LgRemoteButton2Fragment fragment = (LgRemoteButton2Fragment) t2;
                KeyAction action = (KeyAction) t3;
                int ignored = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                if (fragment.isDeviceConnected()) {
                    LgTvController controller = fragment.getController();
                    if (controller != null) {
                        controller.sendKey(action);
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd ad = InterstitialAdManager.loadedAd;
                        // requireActivity throws if the fragment is not attached when an ad is
                        // due.
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(activity, new LgChannelKeyAction(fragment, 4));
                    }
                }
                return unit;
            }
            // Same flow as case 2, with the fragment's own connection check and a different
            // after-ad callback.
            case 3: {
                RemoteButton remoteButton = (RemoteButton) t1;
                RemoteFragment fragment = (RemoteFragment) t2;
                KeyAction action = (KeyAction) t3;
                int ignored = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                if (fragment.checkConnected()) {
                    LgTvController controller = fragment.getController();
                    if (controller != null) {
                        controller.sendKey(action);
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd ad = InterstitialAdManager.loadedAd;
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(activity, new RemoteMenuKeyAction(fragment, 7));
                    }
                }
                return unit;
            }
            // No separate connection method is used here. The controller's connected flag is read
            // directly, and the not-connected path shows a toast from this handler.
            case 4: {
                RemoteButton remoteButton = (RemoteButton) t1;
                RemoteControlFragment fragment = (RemoteControlFragment) t2;
                KeyAction action = (KeyAction) t3;
                int ignored = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());

                // getController is read again on each use, and each read is null-checked on its
                // own.
                if (fragment.getController() != null) {
                    LgTvController state = fragment.getController();
                    if (state != null && state.connected.get()) {
                        LgTvController controller = fragment.getController();
                        if (controller != null) {
                            controller.sendKey(action);
                        }
                        if (fragment.getComponent().isRemoteBtnAdDue()) {
                            InterstitialAd ad = InterstitialAdManager.loadedAd;
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            InterstitialAdManager.showOnRemoteButtonClick(activity, new ProviderFactory(fragment, 16));
                            // Both branches return early, so the toast below is reached only when
                            // the controller is null or not connected.
                            return unit;
                        }
                        return unit;
                    }
                }

                // requireContext throws if the fragment is detached at the moment of the click.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Toast.makeText(context, context.getString(R.string.device_not_connected), Toast.LENGTH_SHORT).show();
                return unit;
            }
            // Same flow as case 3, using this fragment type's checkConnected and after-ad
            // callback.
            case 5: {
                RemoteButton remoteButton = (RemoteButton) t1;
                RemoteControlFragment2 fragment = (RemoteControlFragment2) t2;
                KeyAction action = (KeyAction) t3;
                int ignored = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                if (fragment.checkConnected()) {
                    LgTvController controller = fragment.getController();
                    if (controller != null) {
                        controller.sendKey(action);
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd ad = InterstitialAdManager.loadedAd;
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(activity, new RemoteControlKeyAction(fragment, 4));
                    }
                }
                return unit;
            }
            // Handler for a session-based remote whose keys are of the other key type; the send is
            // launched on the session scope on the IO dispatcher, as in case 0.
            case 6:
            default: {
                RemoteButton remoteButton = (RemoteButton) t1;
                SamsungRemoteFragment fragment = (SamsungRemoteFragment) t2;
                SamsungKeys action = (SamsungKeys) t3;
                int ignored = SamsungRemoteFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(remoteButton, "$remoteButton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                AnalyticsTracker.logButtonClick(remoteButton.getValue());
                // When this is false, nothing is sent and no ad is shown.
                if (fragment.ensureConnected()) {
                    ConnectionSession session = fragment.getSession();
                    if (session != null) {
                        // A null session skips the send, but the ad check still runs.
                        CoroutineBuilders.launch(session.scope, Dispatchers.getIO(), 0, new SamsungKeyLambda(action, session, null), 2);
                    }
                    if (fragment.getComponent().isRemoteBtnAdDue()) {
                        InterstitialAd ad = InterstitialAdManager.loadedAd;
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        InterstitialAdManager.showOnRemoteButtonClick(activity, new SamsungRemoteDelayedAction(fragment, 5));
                    }
                }
                return unit;
            }
        }
    }
}
