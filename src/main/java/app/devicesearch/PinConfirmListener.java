/*
 * Handles the PIN entered in a ConfirmDialog2 on the device search screen. A non-empty PIN shows
 * the activity's popup dialog, registers the handler for connect events on the TV connection, and
 * launches RetryJob with that PIN away from the main thread. An empty PIN starts no connection and
 * leaves the dialog showing an error. The activity, connection and handler are fixed at
 * construction and shared by every call.
 */
package app.devicesearch;

import androidx.lifecycle.LifecycleOwnerKt;

import remote.DeviceActionHandler;

import app.search.ConfirmDialog2;
import app.coroutines.CoroutineBuilders;
import app.search.PopupDialog;

import app.tv.TvConnection;

import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class PinConfirmListener implements Function2 {
    public final SearchDeviceActivity activity;
    public final TvConnection controller;
    public final DeviceActionHandler scope;

    public PinConfirmListener(SearchDeviceActivity searchDeviceActivity, TvConnection tvConnection, DeviceActionHandler deviceActionHandler) {
        this.activity = searchDeviceActivity;
        this.controller = tvConnection;
        this.scope = deviceActionHandler;
    }

    /**
     * The first argument must be a String PIN and the second a ConfirmDialog2, or the casts throw
     * ClassCastException; a null argument fails the not-null checks before any work is done.
     */
    public final Object invoke(Object obj, Object obj2) {
        String pin = (String) obj;
        ConfirmDialog2 confirmDialog2 = (ConfirmDialog2) obj2;
        SearchDeviceActivity searchDeviceActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
        TvConnection tvConnection = this.controller;
        Intrinsics.checkNotNullParameter(tvConnection, "$controller");
        DeviceActionHandler deviceActionHandler = this.scope;
        Intrinsics.checkNotNullParameter(deviceActionHandler, "this$1");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(confirmDialog2, "dialog");
        if (pin.length() > 0) {
            PopupDialog popupDialog = searchDeviceActivity.popupDialog;
            if (popupDialog != null) {
                popupDialog.show();
            }
            // Registered before the job is launched, so the handler is already in place however
            // soon the job reports back.
            tvConnection.addConnectListener(deviceActionHandler);
            // Runs on the IO dispatcher inside the activity's lifecycle scope, so the job is
            // cancelled when the activity is destroyed.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(searchDeviceActivity), Dispatchers.getIO(), 0, new RetryJob(tvConnection, pin, null), 2);
        } else {
            // The field is cleared and an error from a string resource is shown in the same
            // dialog, which stays open for another try.
            confirmDialog2.clearInput();
            String string = searchDeviceActivity.getString(2131820961);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            confirmDialog2.showError(string);
        }
        return Unit.INSTANCE;
    }
}
