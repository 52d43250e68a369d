/*
 * Ignores a successful reply. On failure, it tells each listener of the LG controller that
 * connecting failed by calling onConnectResult with FailedEvent.INSTANCE.
 */
package app.tv;

import remote.DeviceActionHandler;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriberFailureCallback implements RequestMessage.Callback {
    public final LgTvController state;

    public SubscriberFailureCallback(LgTvController state2) {
        this.state = state2;
    }

    @Override
    public final void success(ReceivedMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void fail() {
        // This loop runs directly on whatever thread calls fail, not in a coroutine on the main
        // dispatcher as the Notify jobs do.
        TvConnection tvConnection = this.state;
        // Each listener is cast to DeviceActionHandler; another type throws and stops the loop.
        for (ConnectListener listener : tvConnection.connectListeners) {
            ((DeviceActionHandler) listener).onConnectResult(tvConnection, FailedEvent.INSTANCE);
        }
    }
}
