/*
 * Routes connection events from a TV connection to the screen that registered this listener. Each
 * of the four callbacks first rejects a null controller, then switches on kind, casts the stored
 * activity to that screen's type, and either acts on it directly or launches work in the
 * activity's lifecycle scope. Most launches use the main dispatcher, so the UI work runs on the
 * main thread and is cancelled once that lifecycle is destroyed. Kinds 1 and 2 react only to a
 * lost connection, and kind 5 ignores pairing requests. Kind 7 calls removeConnectListener on
 * every event it handles. The callbacks read, dismiss and replace dialog fields that the
 * activities hold and that other code also dismisses.
 */
package remote;

import app.analytics.AnalyticsTracker;
import app.tv.AndroidTvSession;
import app.tv.ConnectListener;
import app.tv.ConnectionResult;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineBuilders;
import app.tv.TvConnection;
import app.search.ConfirmDialog2;
import app.search.PopupDialog;
import app.search.ToastHelper;
import fire.ActionClickListener;
import fire.ConnectionLostCoroutine;
import app.fire.coroutines.ResetScreenCoroutine;
import app.fire.coroutines.VerifyResultCoroutine;
import lg.tasks.ClearDialogTask;
import lg.ConnectionLostTask;
import lg.LgPinErrorHandler;
import app.net.wifi.NetworkStateMonitor;
import app.di.ProviderFactory;
import app.roku.tasks.PinVerifyCoroutine;
import app.roku.tasks.RokuStartCoroutine;
import app.alretro.ApplyModeJob;
import app.alretro.PinResultCoroutine;
import app.alretro.ResetViewCoroutine;
import app.devicesearch.ConnectSuccessJob;
import app.devicesearch.PinConfirmListener;
import app.devicesearch.VerifyResultHandler;
import app.support.DispatchAction;



import android.app.Dialog;
import android.util.Log;

import app.search.LoadingDialog;
import androidx.lifecycle.LifecycleCoroutineScope;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity;
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;
import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * One connection listener shared by every remote screen. The kind value decides which activity
 * type the stored activity is cast to: 0 AndroidMainActivity, 1 CastFileActivity, 2
 * PreviewActivity, 3 FireMainActivity, 4 LgMainActivity, 5 RokuMainActivity, 6
 * SamsungMainActivity, 7 SearchDeviceActivity. Any other value is only cast to WebCastWebActivity,
 * and only in onConnectionLost. A mismatched pair throws ClassCastException on the first callback
 * that casts.
 */
public final class DeviceActionHandler implements ConnectListener {
    /**
     * The screen this listener acts on. It is kept as the base type and narrowed by a cast inside
     * each callback, so its real class has to match kind.
     */
    public final BaseActivity activity;
    // selects which kind of activity this listener serves
    public final int kind;

    public DeviceActionHandler(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    /**
     * Handles a failed connection attempt. Kinds 0 and 3 to 6 hand the failure result, the
     * activity and the controller to a screen-specific coroutine on the main dispatcher. Kinds 1,
     * 2 and any unknown kind only run the null check. Kind 7 also logs the result and unregisters
     * before launching.
     */
    @Override // app.tv.ConnectListener
    public final void onConnectFail(TvConnection controller, ConnectionResult throwable) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming "controller" when it
                // is null, before any cast or launch takes place; every case repeats this check.
                Intrinsics.checkNotNullParameter(controller, "controller");
                AndroidMainActivity activity = (AndroidMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The launched block captures throwable, activity and controller and passes the
                // coroutine's continuation as the last argument; the scope argument it receives is
                // not used.
                CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, (s, c) -> PinErrorHandlerKt.PinErrorHandler(throwable, activity, controller, (Continuation) c), 2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(controller, "controller");
                FireMainActivity activity2 = (FireMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(activity2);
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                // Kinds 3, 4 and 5 pass a coroutine object built with a null continuation, while
                // kinds 0 and 6 pass a lambda that forwards the continuation.
                CoroutineBuilders.launch(lifecycleScope2, Dispatchers.getMain(), 0, new VerifyResultCoroutine(throwable, activity2, controller, null), 2);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(controller, "controller");
                LgMainActivity activity3 = (LgMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(activity3);
                CoroutineDispatcher defaultDispatcher3 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope3, Dispatchers.getMain(), 0, new LgPinErrorHandler(throwable, activity3, controller, null), 2);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(controller, "controller");
                RokuMainActivity activity4 = (RokuMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope4 = LifecycleOwnerKt.getLifecycleScope(activity4);
                CoroutineDispatcher defaultDispatcher4 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope4, Dispatchers.getMain(), 0, new PinVerifyCoroutine(throwable, activity4, controller, null), 2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(controller, "controller");
                SamsungMainActivity activity5 = (SamsungMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope5 = LifecycleOwnerKt.getLifecycleScope(activity5);
                CoroutineDispatcher defaultDispatcher5 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope5, Dispatchers.getMain(), 0, (s, c) -> new PinResultCoroutine(throwable, activity5, controller).invoke((Continuation) c), 2);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(controller, "controller");
                // Logs under an empty tag. The result's toString is appended, so a null result
                // prints "connectFail:null".
                Log.i("", "connectFail:" + throwable);
                // Removing this listener comes before the launch, so the controller is asked to
                // drop it before the failure is shown on the search screen.
                controller.removeConnectListener(this);
                SearchDeviceActivity activity6 = (SearchDeviceActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope6 = LifecycleOwnerKt.getLifecycleScope(activity6);
                CoroutineDispatcher defaultDispatcher6 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope6, Dispatchers.getMain(), 0, new VerifyResultHandler(throwable, activity6, controller, null), 2);
                return;
            default:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
        }
    }

    /**
     * Handles a controller that finished connecting. Kinds 0 and 3 to 6 first make it the
     * controller of the activity's view model, then launch a screen update on the main dispatcher.
     * Kind 7 instead unregisters, leaves the view model alone and runs its follow-up work on the
     * IO dispatcher.
     */
    @Override // app.tv.ConnectListener
    public final void onControllerReady(TvConnection controller) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AndroidMainActivity activity = (AndroidMainActivity) baseActivity;
                // The view model is switched synchronously in this callback, before the UI
                // coroutine is launched, so that coroutine already sees the new controller.
                activity.appViewModel().switchController(controller);
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, (s, c) -> ClearPinDialogLambdaKt.ClearPinDialogLambda(activity, controller, (Continuation) c), 2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(controller, "controller");
                FireMainActivity activity2 = (FireMainActivity) baseActivity;
                activity2.appViewModel().switchController(controller);
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(activity2);
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope2, Dispatchers.getMain(), 0, new ResetScreenCoroutine(null, controller, activity2), 2);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(controller, "controller");
                LgMainActivity activity3 = (LgMainActivity) baseActivity;
                activity3.appViewModel().switchController(controller);
                LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(activity3);
                CoroutineDispatcher defaultDispatcher3 = Dispatchers.getDefault();
                // LG and Samsung wrap a run or invoke call in a lambda, while Fire and Roku pass a
                // coroutine object that takes a null continuation first.
                CoroutineBuilders.launch(lifecycleScope3, Dispatchers.getMain(), 0, (s, c) -> new ClearDialogTask(activity3, controller).run((Continuation) c), 2);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(controller, "controller");
                RokuMainActivity activity4 = (RokuMainActivity) baseActivity;
                activity4.appViewModel().switchController(controller);
                LifecycleCoroutineScope lifecycleScope4 = LifecycleOwnerKt.getLifecycleScope(activity4);
                CoroutineDispatcher defaultDispatcher4 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope4, Dispatchers.getMain(), 0, new RokuStartCoroutine(null, controller, activity4), 2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(controller, "controller");
                SamsungMainActivity activity5 = (SamsungMainActivity) baseActivity;
                activity5.appViewModel().switchController(controller);
                LifecycleCoroutineScope lifecycleScope5 = LifecycleOwnerKt.getLifecycleScope(activity5);
                CoroutineDispatcher defaultDispatcher5 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope5, Dispatchers.getMain(), 0, (s, c) -> new ResetViewCoroutine(activity5, controller).invoke((Continuation) c), 2);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(controller, "controller");
                // The search screen never calls switchController here; it passes the controller to
                // ConnectSuccessJob instead.
                controller.removeConnectListener(this);
                SearchDeviceActivity activity6 = (SearchDeviceActivity) baseActivity;
                // This is the only launch in the class that uses Dispatchers.IO, so the job body
                // starts off the main thread.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity6), Dispatchers.getIO(), 0, new ConnectSuccessJob(null, controller, activity6), 2);
                return;
            default:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
        }
    }

    /**
     * Handles a dropped connection. Android, Fire, LG and Samsung launch a screen-specific
     * coroutine that gets only the activity, not the controller. Cast, preview and the default
     * kind leave the screen through a back press. Roku picks between two reload paths, and search
     * cleans up its dialogs and reports the loss.
     */
    @Override // app.tv.ConnectListener
    public final void onConnectionLost(TvConnection controller) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AndroidMainActivity activity = (AndroidMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // WebCastHost is built with the activity and a null continuation; the controller
                // is not passed on.
                CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, new WebCastHost(activity, null), 2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(controller, "controller");
                ((CastFileActivity) baseActivity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(controller, "controller");
                ((PreviewActivity) baseActivity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(controller, "controller");
                FireMainActivity activity2 = (FireMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(activity2);
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope2, Dispatchers.getMain(), 0, new ConnectionLostCoroutine(activity2, null), 2);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(controller, "controller");
                LgMainActivity activity3 = (LgMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(activity3);
                CoroutineDispatcher defaultDispatcher3 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope3, Dispatchers.getMain(), 0, new ConnectionLostTask(activity3, null), 2);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(controller, "controller");
                // areEqual is null-safe, so only a value equal to Boolean.TRUE selects launchSync.
                // A null or FALSE value falls through to loadDevice.
                boolean areEqual = Intrinsics.areEqual(NetworkStateMonitor.wifiStateAlias.getValue(), Boolean.TRUE);
                RokuMainActivity activity4 = (RokuMainActivity) baseActivity;
                if (areEqual) {
                    // Returns at once, so loadDevice runs only in the other branch and never after
                    // launchSync.
                    RokuMainActivity.launchSync(activity4);
                    return;
                }
                int initialPage = RokuMainActivity.INITIAL_PAGE;
                activity4.loadDevice();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(controller, "controller");
                SamsungMainActivity activity5 = (SamsungMainActivity) baseActivity;
                LifecycleCoroutineScope lifecycleScope4 = LifecycleOwnerKt.getLifecycleScope(activity5);
                CoroutineDispatcher defaultDispatcher4 = Dispatchers.getDefault();
                CoroutineBuilders.launch(lifecycleScope4, Dispatchers.getMain(), 0, new ApplyModeJob(activity5, null), 2);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(controller, "controller");
                // Unregistered first, so the search screen stops listening to this controller
                // before the cleanup below.
                controller.removeConnectListener(this);
                SearchDeviceActivity searchDeviceActivity = (SearchDeviceActivity) baseActivity;
                // The popup and the loading dialog are each dismissed only if their field is set.
                // Both are closed before the toast is shown.
                PopupDialog popupDialog = searchDeviceActivity.popupDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                LoadingDialog alertDialog = searchDeviceActivity.alertDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                // Records the loss for this controller under the reason "lostConnect".
                AnalyticsTracker.logConnectFailed(controller, "lostConnect");
                new ToastHelper(searchDeviceActivity, 0).show();
                Dialog dialog = searchDeviceActivity.dialog;
                // The confirm dialog is dismissed only while it is showing. The field is read a
                // second time as ConfirmDialog2 and null-checked again before dismiss.
                if (dialog != null && dialog.isShowing()) {
                    ConfirmDialog2 alertDialog2 = searchDeviceActivity.dialog;
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(controller, "controller");
                ((WebCastWebActivity) baseActivity).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    /**
     * Handles the TV asking for a pairing code. Kinds 0, 3, 4 and 6 call logShowPinDuration,
     * dismiss that screen's loading popup and open a ConfirmDialog2 unless one is already showing.
     * Kind 7 does the same after unregistering, with its own error handling. Kinds 1, 2, 5 and
     * unknown kinds do nothing beyond the null check.
     */
    @Override // app.tv.ConnectListener
    public final void onPairingRequest(TvConnection controller) {
        // Set only in kind 0; kind 7 evaluates the same instanceof test inline.
        boolean isAndroidTv;
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AnalyticsTracker.logShowPinDuration(controller);
                AndroidMainActivity activity = (AndroidMainActivity) baseActivity;
                // On this screen remoteController holds the loading popup that ShowLoadingAction
                // creates and shows, so it is closed before the code prompt opens.
                PopupDialog popupDialog = activity.remoteController;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                Dialog dialog = activity.confirmDialog;
                // A missing or hidden dialog means a new one is built. A dialog that is still
                // showing means this request is dropped, so repeated pairing requests do not stack
                // prompts.
                if (dialog == null || !dialog.isShowing()) {
                    // The trailing number is 0 here, and 1, 2 and 3 for kinds 3, 4 and 6; one
                    // ConnectionDialogCallback class serves all four screens.
                    ConnectionDialogCallback callback = new ConnectionDialogCallback(activity, controller, 0);
                    DispatchAction onRejectAction = new DispatchAction(3, activity, controller);
                    // The dialog's last argument is true only when the controller is an
                    // AndroidTvSession. Kinds 3, 4 and 6 always pass false.
                    if (controller instanceof AndroidTvSession) {
                        isAndroidTv = true;
                    } else {
                        isAndroidTv = false;
                    }
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(activity, onRejectAction, callback, isAndroidTv);
                    confirmDialog.show();
                    // Stored in the same field that the next pairing request checks, and that
                    // ResetViewAction and ShowContentAction dismiss.
                    activity.confirmDialog = confirmDialog;
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AnalyticsTracker.logShowPinDuration(controller);
                FireMainActivity activity2 = (FireMainActivity) baseActivity;
                PopupDialog popupDialog2 = activity2.loadingDialog;
                if (popupDialog2 != null) {
                    popupDialog2.dismiss();
                }
                Dialog dialog2 = activity2.alertDialog;
                if (dialog2 == null || !dialog2.isShowing()) {
                    ConnectionDialogCallback callback2 = new ConnectionDialogCallback(activity2, controller, 1);
                    // Fire's reject action is an ActionClickListener that holds only the activity.
                    // The DispatchAction used by kinds 0, 4 and 6 also holds the controller.
                    ActionClickListener onRejectAction2 = new ActionClickListener(activity2, 2);
                    ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(activity2, onRejectAction2, callback2, false);
                    confirmDialog2.show();
                    activity2.alertDialog = confirmDialog2;
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AnalyticsTracker.logShowPinDuration(controller);
                LgMainActivity activity3 = (LgMainActivity) baseActivity;
                PopupDialog popupDialog3 = activity3.pairingHelper;
                if (popupDialog3 != null) {
                    popupDialog3.dismiss();
                }
                Dialog dialog3 = activity3.dialog;
                if (dialog3 == null || !dialog3.isShowing()) {
                    ConnectionDialogCallback callback3 = new ConnectionDialogCallback(activity3, controller, 2);
                    // DispatchAction is built with code 9 here, 3 for Android and 10 for Samsung,
                    // each time with that screen's activity and controller.
                    DispatchAction onRejectAction3 = new DispatchAction(9, activity3, controller);
                    ConfirmDialog2 confirmDialog3 = new ConfirmDialog2(activity3, onRejectAction3, callback3, false);
                    confirmDialog3.show();
                    activity3.dialog = confirmDialog3;
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(controller, "controller");
                // Roku ignores pairing requests: no dialog is shown and logShowPinDuration is not
                // called.
                return;
            case 6:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AnalyticsTracker.logShowPinDuration(controller);
                SamsungMainActivity activity4 = (SamsungMainActivity) baseActivity;
                PopupDialog popupDialog4 = activity4.pairingHelper;
                if (popupDialog4 != null) {
                    popupDialog4.dismiss();
                }
                Dialog dialog4 = activity4.progressDialog;
                if (dialog4 == null || !dialog4.isShowing()) {
                    ConnectionDialogCallback callback4 = new ConnectionDialogCallback(activity4, controller, 3);
                    DispatchAction onRejectAction4 = new DispatchAction(10, activity4, controller);
                    ConfirmDialog2 confirmDialog4 = new ConfirmDialog2(activity4, onRejectAction4, callback4, false);
                    confirmDialog4.show();
                    activity4.progressDialog = confirmDialog4;
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(controller, "controller");
                AnalyticsTracker.logShowPinDuration(controller);
                // Unregistered before the prompt is built. PinConfirmListener below receives this
                // same listener instance along with the activity and controller.
                controller.removeConnectListener(this);
                SearchDeviceActivity searchDeviceActivity = (SearchDeviceActivity) baseActivity;
                PopupDialog popupDialog5 = searchDeviceActivity.popupDialog;
                if (popupDialog5 != null) {
                    popupDialog5.dismiss();
                }
                LoadingDialog alertDialog = searchDeviceActivity.alertDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                Dialog dialog5 = searchDeviceActivity.dialog;
                if (dialog5 == null || !dialog5.isShowing()) {
                    // Any exception while building or showing the prompt is printed and answered
                    // with a toast. In that case searchDeviceActivity.dialog keeps its previous
                    // value.
                    try {
                        PinConfirmListener confirmListener = new PinConfirmListener((SearchDeviceActivity) baseActivity, controller, this);
                        // Here the reject action is a ProviderFactory built with the controller
                        // and code 25, not a DispatchAction.
                        ConfirmDialog2 confirmDialog5 = new ConfirmDialog2(searchDeviceActivity, new ProviderFactory(controller, 25), confirmListener, controller instanceof AndroidTvSession);
                        confirmDialog5.show();
                        searchDeviceActivity.dialog = confirmDialog5;
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        new ToastHelper(searchDeviceActivity, 0).show();
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(controller, "controller");
                return;
        }
    }
}
