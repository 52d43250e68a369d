package tv;

import android.util.Log;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

/**
 * Answer to the ssap://com.webos.service.ime/deleteCharacters request that the keyboard's backspace
 * sends to an LG TV (DpadListener.onBackspace). Nothing waits on it, so the answer is only logged.
 */
public final class DeleteKeyCallback implements RequestMessage.Callback {
    @Override
    public final void success(ReceivedMessage message) {
        Log.i("LG_ECP", "deleteCharacters answered: " + message.getType());
    }

    @Override
    public final void fail() {
        Log.i("LG_ECP", "deleteCharacters not answered");
    }
}
