/*
 * Handles a click on one action in a popup shown for a single TV device on the main screen. Each
 * click first checks the captured values and dismisses the popup. It then either opens a
 * PopupDialog for the device, with a MainActivityCallback of kind 2 as its button listener, or
 * starts a DeleteDeviceJob for the device. That job runs on the IO dispatcher in the view model's
 * coroutine scope.
 */
package app.main.handlers;

import app.search.PopupDialog;
import app.stream.DeleteDeviceJob;
import app.stream.UniversalViewModel;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupActionListener implements View.OnClickListener {
    /**
     * Set at construction: 0 selects the dialog, and every other value selects the DeleteDeviceJob
     * path.
     */
    public final int action;
    public final PopupWindow popupWindow;
    public final MainActivity activity;
    public final TvDevice device;

    public PopupActionListener(PopupWindow popupWindow, MainActivity mainActivity, TvDevice tvDevice, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
        this.activity = mainActivity;
        this.device = tvDevice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TvDevice tvDevice = this.device;
        MainActivity mainActivity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        // Action 0 opens the device dialog; any other action runs DeleteDeviceJob in the view model scope.
        switch (action) {
            case 0: {
                int initMarker = MainActivity.DEFAULT_FLAG;
                // checkNotNullParameter throws NullPointerException, naming the given parameter,
                // if any captured value is null, before the popup is touched.
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(tvDevice, "$tvDevice");
                // The popup is closed before the dialog appears, so the two are never shown
                // together.
                popupWindow.dismiss();
                MainActivityCallback buttonClickListener = new MainActivityCallback(mainActivity, 2);
                new PopupDialog(mainActivity, tvDevice, buttonClickListener).show();
                return;
            }
            default: {
                int initMarker = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(tvDevice, "$tvDevice");
                popupWindow.dismiss();
                UniversalViewModel viewModel = mainActivity.appViewModel();
                viewModel.getClass();
                // viewModelScope is cancelled when the view model is cleared, which stops the job
                // with it; Dispatchers.getIO() keeps the work off the main thread.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new DeleteDeviceJob(viewModel, tvDevice, null), 2);
                return;
            }
        }
    }
}
