package remote.lg.keys;

import app.tv.LgTvController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.Input;

/**
 * The LG input picked in the input popup (RemoteMenuKeyAction case 1; the popup closes itself
 * first): the TV switches to it by launching the input's app, as webOS does for HDMI/AV inputs.
 * Nothing is sent when the LG controller is gone.
 */
public final class InputPickCallback implements Function1<Object, Unit> {
    public final RemoteFragment fragment;

    public InputPickCallback(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object item) {
        Input input = (Input) item;
        LgTvController controller = fragment.getController();
        if (controller != null) {
            controller.launchApp(input.getId(), input.getAppId());
        }
        return Unit.INSTANCE;
    }
}
