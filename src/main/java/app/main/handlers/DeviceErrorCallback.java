package app.main.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

/**
 * A tap on the menu button of a saved-TV card: opens the card's menu (rename, delete) beside the
 * button. The index is the card's and changes nothing.
 */
public final class DeviceErrorCallback implements Function2 {
    public final MainActivity activity;
    public final int index;

    public DeviceErrorCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object device, Object view) {
        MainActivity.showDeviceMenu(activity, (TvDevice) device, (View) view);
        return Unit.INSTANCE;
    }
}
