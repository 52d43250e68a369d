package remote;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineBuilders;
import app.devicesearch.RetryJob;
import app.search.ConfirmDialog2;
import app.search.PopupDialog;
import app.tv.TvConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

/**
 * Confirm button of the PIN dialog (ConfirmDialog2) that a main screen shows when its TV asks
 * for pairing (DeviceActionHandler.onPairingRequest). index names the screen: 0 Android TV,
 * 1 Fire TV, 2 LG, 3 Samsung. A typed PIN shows the screen's loading popup and is sent to the TV
 * over the connection (RetryJob, on the IO dispatcher); the screen's DeviceActionHandler, still
 * registered, handles the answer. An empty PIN clears the field and shows the error line; the
 * dialog stays open either way (as on the search screen, PinConfirmListener).
 */
public final class ConnectionDialogCallback implements Function2 {
    public final BaseActivity activity;
    public final TvConnection controller;
    public final int index;

    public ConnectionDialogCallback(BaseActivity activity, TvConnection controller, int index) {
        this.activity = activity;
        this.controller = controller;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String pin = (String) obj;
        ConfirmDialog2 dialog = (ConfirmDialog2) obj2;
        if (pin.length() > 0) {
            PopupDialog loading = loadingPopup();
            if (loading != null) {
                loading.show();
            }
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), 0, new RetryJob(this.controller, pin, null), 2);
        } else {
            dialog.clearInput();
            dialog.showError(this.activity.getString(2131820961));
        }
        return Unit.INSTANCE;
    }

    private PopupDialog loadingPopup() {
        switch (this.index) {
            case 0:
                return ((AndroidMainActivity) this.activity).remoteController;
            case 1:
                return ((FireMainActivity) this.activity).loadingDialog;
            case 2:
                return ((LgMainActivity) this.activity).pairingHelper;
            default:
                return ((SamsungMainActivity) this.activity).pairingHelper;
        }
    }
}
