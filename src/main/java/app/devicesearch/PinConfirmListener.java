package app.devicesearch;

import g7.N_2;

import remote.DeviceActionHandler;

import app.search.ConfirmDialog2;
import app.search.PopupDialog;

import app.tv.TvConnection;

import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;

public final class PinConfirmListener implements P5.n_2 {
    public final SearchDeviceActivity activity;
    public final TvConnection controller;
    public final DeviceActionHandler scope;

    public PinConfirmListener(SearchDeviceActivity searchDeviceActivity, TvConnection tvConnection, DeviceActionHandler deviceActionHandler) {
        this.activity = searchDeviceActivity;
        this.controller = tvConnection;
        this.scope = deviceActionHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        String pin = (String) obj;
        ConfirmDialog2 confirmDialog2 = (ConfirmDialog2) obj2;
        SearchDeviceActivity searchDeviceActivity = this.activity;
        S4.d_2.r(searchDeviceActivity, "this$0");
        TvConnection tvConnection = this.controller;
        S4.d_2.r(tvConnection, "$controller");
        DeviceActionHandler deviceActionHandler = this.scope;
        S4.d_2.r(deviceActionHandler, "this$1");
        S4.d_2.r(pin, "pin");
        S4.d_2.r(confirmDialog2, "dialog");
        // Only an empty PIN is rejected; its content is not checked further.
        if (pin.length() > 0) {
            // With no loading dialog the request is still sent; only the indicator is missing.
            PopupDialog popupDialog = searchDeviceActivity.loadingDialog;
            if (popupDialog != null) {
                popupDialog.show();
            }
            // The handler is registered before the job is launched, so it is already attached when
            // the job starts.
            tvConnection.addConnectListener(deviceActionHandler);
            V5.d_2.q0(S4.d_2.c0(searchDeviceActivity), N_2.c, 0, new RetryJob(tvConnection, pin, null), 2);
        } else {
            // Empty PIN: clear the field and show the error text. The dialog is not dismissed
            // here.
            confirmDialog2.clearInput();
            String string = searchDeviceActivity.getString(2131820961);
            S4.d_2.q(string, "getString(...)");
            confirmDialog2.showError(string);
        }
        return D5.v_2.a;
    }
}
