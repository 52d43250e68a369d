/*
 * Wraps a PowerStateCallback with failure bookkeeping. Success resets the controller's failures
 * and then passes the message on; failure records one failure and then passes on. The counters are
 * therefore updated before the delegate sends any power-state request.
 */
package app.tv;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

public final class ResetThenDelegateCallback implements RequestMessage.Callback {
    /**
     * The field is typed as the general Callback, but the constructor accepts only a
     * PowerStateCallback.
     */
    public final RequestMessage.Callback delegate;
    public final LgTvController state;

    public ResetThenDelegateCallback(LgTvController state2, PowerStateCallback delegate2) {
        this.state = state2;
        this.delegate = delegate2;
    }

    @Override
    public final void success(ReceivedMessage message) throws JSONException {
        Intrinsics.checkNotNullParameter(message, "message");
        LgTvController.resetFailures(this.state);
        this.delegate.success(message);
    }

    @Override
    public final void fail() {
        LgTvController.recordFailure(this.state);
        this.delegate.fail();
    }
}
