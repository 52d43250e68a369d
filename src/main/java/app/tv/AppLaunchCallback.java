package app.tv;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

/**
 * Answer to the launch request of LgTvController.launchApp: an answer clears the controller's
 * failure count, a missing one counts towards it.
 */
public final class AppLaunchCallback implements RequestMessage.Callback {
    public final LgTvController state;

    public AppLaunchCallback(LgTvController state) {
        this.state = state;
    }

    @Override
    public final void success(ReceivedMessage message) {
        LgTvController.resetFailures(this.state);
    }

    @Override
    public final void fail() {
        LgTvController.recordFailure(this.state);
    }
}
