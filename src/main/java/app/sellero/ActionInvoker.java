/*
 * Carries out the remote screen's actions as a no-argument function whose branch is picked by $id
 * at construction. Branches 1, 2 and 4 each launch a coroutine on the StreamViewModel's scope
 * (ConnectCoroutine, ServiceRefresher, ServiceObserver), branch 3 walks device, permission and
 * receiver checks before mirroring, branch 0 builds a FireReceiver, and any other id sends a
 * Select key. ActionClickListener creates ids 1 to 4 from clicks, and ShowDialogCoroutine passes 5
 * as its dialog's confirm action. Branches 1, 3 and 4 can divert to SubscribeActivity with
 * ProSource.fireMirror, each under its own condition.
 */
package app.sellero;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.favorites.defaults.DefaultFavorites;
import app.intents.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.results.ResultLauncher;
import app.search.PopupDialog;
import app.stream.ConnectCoroutine;
import app.stream.ServiceObserver;
import app.stream.ServiceRefresher;
import app.stream.StreamViewModel;
import app.tv.FireTvController;
import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch of invoke; every value outside 0 to 4 takes the default branch.
     */
    public final int $id;
    /**
     * Fragment whose view model, controller, dialogs and context the branches work on; set once at
     * construction.
     */
    public final RemoteFragment f$0;

    public ActionInvoker(RemoteFragment remoteFragment, int i) {
        this.$id = i;
        this.f$0 = remoteFragment;
    }

    @Override // app.callback.types.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                int i = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                FireTvController controller = this.f$0.getController();
                // Without a controller there is nothing to wrap, so null is returned instead of a
                // receiver; the FragmentHolder gives the receiver a way back to the fragment's
                // view model.
                return controller != null ? new FireReceiver(controller, new FragmentHolder(this.f$0)) : null;
            case 1:
                int i2 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                // SubscribeActivity opens only when all three hold: a mirror is already running,
                // DefaultFavorites is off and the fire_mirror flag is on; otherwise the connect
                // path below runs.
                if (this.f$0.getViewModel().isRunning.get() && !DefaultFavorites.isEnabled() && this.f$0.getRemoteConfig().isFeatureEnabled("fire_mirror")) {
                    RemoteFragment remoteFragment2 = this.f$0;
                    Context requireContext = remoteFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ProSource proSource = ProSource.fireMirror;
                    Intent intent = IntentFactory.createIntent(proSource, "proSource", requireContext, SubscribeActivity.class);
                    intent.putExtra("proSource", proSource);
                    requireContext.startActivity(intent);
                } else {
                    StreamViewModel viewModel = this.f$0.getViewModel();
                    // Passes 1 here, 2 in branch 2 and 0 in branch 4, each time before that
                    // branch's coroutine is launched on the view model's scope with the default
                    // dispatcher.
                    viewModel.mutableStatusData.i(1);
                    CoroutineBuilders.launch(viewModel.scope, Dispatchers.Default, 0, new ConnectCoroutine(viewModel, null), 2);
                }
                return unit;
            case 2:
                int i3 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                StreamViewModel viewModel2 = this.f$0.getViewModel();
                viewModel2.mutableStatusData.i(2);
                CoroutineBuilders.launch(viewModel2.scope, Dispatchers.Default, 0, new ServiceRefresher(viewModel2, null), 2);
                return unit;
            case 3:
                int i4 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                // While a mirror is running this branch only stops it; the status, permission and
                // device checks below apply only when nothing is running.
                if (this.f$0.getViewModel().isRunning.get()) {
                    this.f$0.getViewModel().finishMirrorStop();
                } else {
                    Integer num = (Integer) this.f$0.getViewModel().statusData.d();
                    // A null status counts as 0, so with DefaultFavorites off and fire_mirror on
                    // it leads to the subscribe screen rather than the loading path.
                    int intValue = num != null ? num.intValue() : 0;
                    // The loading path runs when the status is anything but 0 or 1 (for example
                    // 2), or DefaultFavorites is on, or fire_mirror is off; only a status of 0 or
                    // 1 with favorites off and the flag on opens SubscribeActivity.
                    if ((intValue != 0 && intValue != 1) || DefaultFavorites.isEnabled() || !this.f$0.getRemoteConfig().isFeatureEnabled("fire_mirror")) {
                        this.f$0.showLoading();
                        String string = this.f$0.getString(R.string.msg_channel_query);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        PopupDialog popupDialog = this.f$0.loadingDialog;
                        if (popupDialog != null) {
                            popupDialog.setMessage(string);
                        }
                        Context requireContext2 = this.f$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        int i5 = Build.VERSION.SDK_INT;
                        // Below API level 33 no runtime grant is checked; from 33 on,
                        // POST_NOTIFICATIONS must already be granted (checkSelfPermission returns
                        // 0) before the device work starts.
                        if (i5 < 33 || ContextCompat.checkSelfPermission(requireContext2, "android.permission.POST_NOTIFICATIONS") == 0) {
                            FireTvController controller2 = this.f$0.getController();
                            // Without a connected controller the user is sent to
                            // SearchDeviceActivity and the hosting activity is finished, closing
                            // the remote screen.
                            if (controller2 == null || !controller2.connected.get()) {
                                Context requireContext3 = this.f$0.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                requireContext3.startActivity(new Intent(requireContext3, SearchDeviceActivity.class));
                                this.f$0.requireActivity().finish();
                            } else {
                                FireReceiver fireReceiver = (FireReceiver) this.f$0.receiver.getValue();
                                if (fireReceiver != null) {
                                    // ValueObserver 4 is the step run once a usable session
                                    // exists: it stores the session on the view model and starts
                                    // the mirror connection.
                                    ValueObserver valueObserver = new ValueObserver(this.f$0, 4);
                                    String str = fireReceiver.tag;
                                    Log.i(str, "checkReceiverAndLaunch");
                                    // Checks run in order: pair when the session is not connected,
                                    // register a callback when it has no token, call the observer
                                    // directly when the status reports visible, and otherwise
                                    // press Home and relaunch the receiver from either the success
                                    // or the failure callback.
                                    if (!fireReceiver.session().isConnected()) {
                                        LaunchAction launchAction = new LaunchAction(fireReceiver, valueObserver, 0);
                                        fireReceiver.device.startPairing(launchAction);
                                    } else if (!fireReceiver.session().hasToken()) {
                                        CoroutineBuilders.launch(fireReceiver.scope, Dispatchers.Default, 0, new RegisterCallbackCoroutine(fireReceiver, valueObserver, null), 2);
                                    } else if (((CastStatus) fireReceiver.statusFlow.getValue()).isVisibility()) {
                                        valueObserver.invoke(fireReceiver.session());
                                    } else {
                                        Log.i(str, "launchReceiverWithHome");
                                        fireReceiver.device.sendRemoteActionWithCallback(RemoteAction.Home, new LaunchAction(fireReceiver, valueObserver, 2), new LaunchAction(fireReceiver, valueObserver, 3));
                                    }
                                }
                            }
                        } else if (i5 >= 33) {
                            // Reached only on API level 33 or higher with the notification
                            // permission missing: the loading dialog is hidden before the
                            // permission request is launched.
                            this.f$0.dismissLoading();
                            ResultLauncher resultLauncher = this.f$0.notificationPermissionLauncher;
                            if (resultLauncher != null) {
                                resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                    } else {
                        RemoteFragment remoteFragment3 = this.f$0;
                        Context requireContext4 = remoteFragment3.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                        ProSource proSource2 = ProSource.fireMirror;
                        Intent intent2 = IntentFactory.createIntent(proSource2, "proSource", requireContext4, SubscribeActivity.class);
                        intent2.putExtra("proSource", proSource2);
                        requireContext4.startActivity(intent2);
                    }
                }
                return unit;
            case 4:
                int i6 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                // Same subscribe rule as branch 1; otherwise 0 is passed to mutableStatusData.i
                // and ServiceObserver is launched.
                if (this.f$0.getViewModel().isRunning.get() && !DefaultFavorites.isEnabled() && this.f$0.getRemoteConfig().isFeatureEnabled("fire_mirror")) {
                    RemoteFragment remoteFragment4 = this.f$0;
                    Context requireContext5 = remoteFragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    ProSource proSource3 = ProSource.fireMirror;
                    Intent intent3 = IntentFactory.createIntent(proSource3, "proSource", requireContext5, SubscribeActivity.class);
                    intent3.putExtra("proSource", proSource3);
                    requireContext5.startActivity(intent3);
                } else {
                    StreamViewModel viewModel3 = this.f$0.getViewModel();
                    viewModel3.mutableStatusData.i(0);
                    CoroutineBuilders.launch(viewModel3.scope, Dispatchers.Default, 0, new ServiceObserver(viewModel3, null), 2);
                }
                return unit;
            default:
                int i7 = RemoteFragment.INITIAL_CODE;
                // Taken by id 5, the confirm action of ShowDialogCoroutine's dialog; Select is
                // sent only when a controller exists.
                FireTvController controller3 = this.f$0.getController();
                if (controller3 != null) {
                    controller3.sendRemoteAction(RemoteAction.Select);
                }
                return unit;
        }
    }
}
