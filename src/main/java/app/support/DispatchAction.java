/*
 * One Function0 that stands in for twelve different callbacks, chosen by caseId, each reading its
 * two captured objects with a fixed cast. Callers build it with a case number and the matching
 * pair, and whoever holds it later calls invoke. Cases 1, 5 and 6 return a built object (a
 * parameter holder or a Toast). Every other case returns Unit after acting on dialogs, activities,
 * TV connections or remote config updates.
 */
package app.support;

import app.analytics.AnalyticsTracker;
import app.ads.InterstitialAdManager;
import remote.DeviceActionHandler;
import app.devicesearch.SaveDeviceJob;
import app.devicesearch.SearchDeviceCoroutine;
import app.di.ServiceController;
import org.koin.core.parameter.ParametersHolder;
import app.search.InputDialog;
import app.search.PopupDialog;
import app.search.SearchDialog;
import app.search.SearchListener;
import app.search.ToastHelper;
import app.stream.QueryPurchasesJob;
import app.stream.UniversalViewModel;
import app.tv.DeviceConnectionFactory;
import app.tv.TvConnection;
import app.ui.binding.ContentPagerBinding;
import app.ui.binding.DeviceNameBinding;
import app.ui.binding.InputDialogBinding;
import app.ui.binding.ToastViewBinding;
import app.ui.binding.ToastViewBindingAlt;
import app.util.AppUtils;
import app.coroutines.CoroutineBuilders;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

import android.app.Service;
import android.content.Context;
import android.text.Editable;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.remoteconfig.ConfigUpdate;

import java.io.File;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DispatchAction implements Function0 {
    /**
     * Holds the first captured object, whose type depends on caseId; a mismatched type fails at
     * the cast in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int caseId;

    /**
     * The pair must match the case: for example case 3 wants an AndroidMainActivity first and a
     * TvConnection second.
     */
    public DispatchAction(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // Stays Unit unless the chosen case overwrites it.
        Object result = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                Function1 onUpdate = (Function1) firstArg;
                ConfigUpdate configUpdate = (ConfigUpdate) secondArg;
                Intrinsics.checkNotNullParameter(onUpdate, "$onUpdate");
                Intrinsics.checkNotNullParameter(configUpdate, "$configUpdate");
                Set updatedKeys = configUpdate.getUpdatedKeys();
                Intrinsics.checkNotNullExpressionValue(updatedKeys, "getUpdatedKeys(...)");
                // Passes only the set of changed keys on, not the ConfigUpdate itself.
                onUpdate.invoke(updatedKeys);
                break;
            case 1:
                Service service = (Service) firstArg;
                ServiceController controller = (ServiceController) secondArg;
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Object[] args = new Object[]{service, controller.binder};
                // Hands the service and the controller's binder on, in that order, as injection
                // parameters.
                result = new ParametersHolder(ArraysKt.toMutableList(args), null);
                break;
            case 2:
                UniversalViewModel viewModel = (UniversalViewModel) secondArg;
                Function1 onResponse = (Function1) firstArg;
                // Starts the purchase query in the view model's scope, so it ends with the view
                // model; onResponse travels into the job.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (s, c) -> new QueryPurchasesJob(viewModel, onResponse).run((Continuation) c), 3);
                break;
            case 3:
                AndroidMainActivity activity = (AndroidMainActivity) firstArg;
                TvConnection controller2 = (TvConnection) secondArg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(controller2, "$controller");
                // Restarts the activity's collection before the controller is reset; cases 9 and
                // 10 keep the same order for the LG and Samsung screens.
                activity.startRemoteCollector();
                controller2.onReset();
                break;
            case 4:
                InputDialog dialog = (InputDialog) firstArg;
                ContentPagerBinding binding = (ContentPagerBinding) secondArg;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Empty fields read as empty strings, never null, because of String.valueOf.
                String title = String.valueOf(((AppCompatEditText) binding.listB).getText());
                String description = String.valueOf(((AppCompatEditText) binding.first).getText());
                dialog.onConfirm.invoke(dialog, title, description);
                break;
            case 5:
                Context context = (Context) firstArg;
                ToastHelper helper = (ToastHelper) secondArg;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Toast toast = new Toast(context);
                ToastViewBinding toastBinding = (ToastViewBinding) helper.messageLazy.getValue();
                toast.setView(toastBinding.root);
                toast.setDuration(0);
                toast.setGravity(119, 0, 0);
                // The toast is only built and configured here; the caller decides when to show it.
                result = toast;
                break;
            case 6:
                Context context2 = (Context) firstArg;
                ToastHelper helper2 = (ToastHelper) secondArg;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(helper2, "this$0");
                Toast toast2 = new Toast(context2);
                ToastViewBindingAlt toastBinding2 = (ToastViewBindingAlt) helper2.messageLazy.getValue();
                toast2.setView(toastBinding2.root);
                toast2.setDuration(0);
                toast2.setGravity(119, 0, 0);
                result = toast2;
                break;
            case 7:
                SearchDialog dialog2 = (SearchDialog) firstArg;
                Lazy binding2 = (Lazy) secondArg;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$binding$delegate");
                SearchListener callback = (SearchListener) dialog2.callback;
                // Without a listener the query is dropped, but the dialog is still dismissed.
                if (callback != null) {
                    Editable editable = ((InputDialogBinding) binding2.getValue()).input.getText();
                    // A missing Editable is sent as a null query rather than an empty string.
                    callback.onQuery(editable != null ? editable.toString() : null);
                }

                dialog2.dismiss();
                break;
            case 8:
                DeviceNameBinding binding3 = (DeviceNameBinding) firstArg;
                PopupDialog dialog3 = (PopupDialog) secondArg;
                Intrinsics.checkNotNullParameter(binding3, "$binding");
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                String nickname = String.valueOf(((AppCompatEditText)binding3.nameInput).getText());
                // An empty name does nothing and leaves the dialog open. Otherwise the dialog
                // closes first, and then the renamed device goes to the holder callback.
                if (nickname.length() > 0) {
                    dialog3.dismiss();
                    TvDevice device = (TvDevice)dialog3.payload;
                    device.setNickname(nickname);
                    ((Function1)dialog3.holder).invoke(device);
                }

                break;
            case 9:
                LgMainActivity activity2 = (LgMainActivity) firstArg;
                TvConnection controller3 = (TvConnection) secondArg;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(controller3, "$controller");
                activity2.startCollecting();
                controller3.onReset();
                break;
            case 10:
                SamsungMainActivity activity3 = (SamsungMainActivity) firstArg;
                TvConnection controller4 = (TvConnection) secondArg;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(controller4, "$controller");
                activity3.observeRemoteState();
                controller4.onReset();
                break;
            // Any caseId outside 0 to 10 lands here, so it must be built with a
            // SearchDeviceActivity and a TvDevice.
            default:
                SearchDeviceActivity activity4 = (SearchDeviceActivity) firstArg;
                TvDevice device4 = (TvDevice) secondArg;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(device4, "$device");
                TvConnection currentController = activity4.getViewModel().getCurrentController();
                // Already connected to this device: keep the connection and close the search screen
                if (Intrinsics.areEqual(currentController != null ? currentController.tvDevice : null, device4) && currentController.isConnected()) {
                    AppUtils.setCurrentTv(activity4, currentController);
                    // Saves the device on the IO dispatcher in the activity's lifecycle scope,
                    // then optionally shows the interstitial before closing.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity4), Dispatchers.getIO(), 0, new SaveDeviceJob(null, currentController, activity4), 2);
                    if (activity4.getViewModel().isDeviceConnectSuccessEnabled()) {
                        InterstitialAdManager.showOnConnectSuccess(activity4);
                    }

                    activity4.finish();
                } else {
                    File cacheDir = activity4.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                    String androidId = activity4.getString(2131820581);
                    Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
                    TvConnection controller5 = DeviceConnectionFactory.createConnection(device4, cacheDir, androidId);
                    // If the factory can build no connection for this device, the tap is ignored
                    // and the old pending request is left alone.
                    if (controller5 != null) {
                        // Drop the previous pending connection before starting a new one
                        TvConnection pendingRequest = activity4.pendingRequest;
                        DeviceActionHandler listener = activity4.connectListener;
                        if (pendingRequest != null) {
                            // The shared listener is detached before the old connection is
                            // disconnected. It is then attached to the new one, so it follows only
                            // the latest request.
                            pendingRequest.removeConnectListener(listener);
                        }

                        TvConnection tvDevice = activity4.pendingRequest;
                        if (tvDevice != null) {
                            tvDevice.disconnect();
                        }

                        // The device type is logged as a string, so a null type arrives as the
                        // text "null".
                        AnalyticsTracker.logDeviceClick(String.valueOf(device4.getDeviceType()));
                        controller5.addConnectListener(listener);
                        // The connect job runs on IO, and the new connection is recorded as
                        // pending only after it has been launched.
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity4), Dispatchers.getIO(), 0, new SearchDeviceCoroutine(null, controller5, activity4), 2);
                        activity4.pendingRequest = controller5;
                    }
                }

                result = Unit.INSTANCE;
        }

        return result;
    }

    /**
     * Shortcut for case 2; note that the view model is passed first here but is stored as
     * secondArg.
     */
    public DispatchAction(UniversalViewModel secondArg, Function1 firstArg) {
        this.caseId = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
