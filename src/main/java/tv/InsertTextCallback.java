package tv;

import android.util.Log;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

/**
 * Answer to the ssap://com.webos.service.ime/insertText request that each typed character sends to
 * an LG TV (DpadListener.onCharAdded). Nothing waits on it, so the answer is only logged.
 */
public final class InsertTextCallback implements RequestMessage.Callback {
    @Override
    public final void success(ReceivedMessage message) {
        Log.i("LG_ECP", "insertText answered: " + message.getType());
    }

    @Override
    public final void fail() {
        Log.i("LG_ECP", "insertText not answered");
    }
}
