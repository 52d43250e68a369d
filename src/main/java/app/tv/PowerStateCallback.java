/*
 * Acts as a follow-up callback: when the request it is attached to succeeds, it sends a
 * getPowerState request to the LG TV. ScreenStateCallback handles that reply. Failure of the first
 * request is ignored, and the request's message is not read.
 */
package app.tv;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

import app.lg.ecp.LgEcpClient;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PowerStateCallback implements RequestMessage.Callback {
    public final LgTvController state;

    public PowerStateCallback(LgTvController state2) {
        this.state = state2;
    }

    @Override
    public final void success(ReceivedMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LgTvController lgTvController = this.state;
        LgEcpClient client = lgTvController.lgClient;
        // getClass() forces a null check on lgClient before the request is built.
        client.getClass();
        client.sendRequest(new RequestMessage("request", "getPowerState", "ssap://com.webos.service.tvpower/power/getPowerState", new LinkedHashMap(), new ScreenStateCallback(lgTvController)));
    }

    @Override
    public final void fail() {
    }
}
