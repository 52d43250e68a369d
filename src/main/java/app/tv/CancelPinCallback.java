package app.tv;

import android.util.Log;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

/**
 * Answer to the cancelPin request of LgTvController.cancelPairing. The pairing is already marked
 * aborted before the request goes out, so the answer is only logged.
 */
public final class CancelPinCallback implements RequestMessage.Callback {
    @Override
    public final void success(ReceivedMessage message) {
        Log.i("LG_ECP", "cancelPin answered: " + message.getType());
    }

    @Override
    public final void fail() {
        Log.i("LG_ECP", "cancelPin not answered");
    }
}
