package app.main.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

/**
 * A tap on a saved-TV card of the home screen: opens that TV. The index is the card's (0 single
 * card, 1 and 2 the two cards) and changes nothing.
 */
public final class DeviceConnectCallback implements Function1 {
    public final MainActivity activity;
    public final int index;

    public DeviceConnectCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object device) {
        activity.connectDevice((TvDevice) device);
        return Unit.INSTANCE;
    }
}
