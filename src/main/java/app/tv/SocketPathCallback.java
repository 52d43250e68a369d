/*
 * Handles the reply that carries the cursor socket address. When the payload's socketPath is
 * non-empty, it opens a web socket to that address with the controller's OkHttp client. It stores
 * the socket on the controller and attaches a CursorSocketListener, which sends url once the
 * socket opens. On failure it clears socket and records a failure.
 */
package app.tv;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;
import kotlin.jvm.internal.Intrinsics;

public final class SocketPathCallback implements RequestMessage.Callback {
    public final LgTvController state;
    public final String url;

    public SocketPathCallback(String url2, LgTvController state2) {
        this.state = state2;
        this.url = url2;
    }

    @Override
    public final void success(ReceivedMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Object o = message.getPayload().get("socketPath");
        // A missing socketPath, or one whose text is empty, opens nothing and leaves the existing
        // socket field untouched.
        if (o != null && o.toString().length() > 0) {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(o.toString());
            okhttp3.Request request = builder.build();
            LgTvController lgTvController = this.state;
            // The socket is stored as soon as newWebSocket returns, before it opens;
            // CursorSocketListener sets it back to null when the peer closes.
            lgTvController.socket = lgTvController.httpClient.newWebSocket(request, new CursorSocketListener(this.url, lgTvController));
        }
    }

    @Override
    public final void fail() {
        LgTvController lgTvController = this.state;
        lgTvController.socket = null;
        LgTvController.recordFailure(lgTvController);
    }
}
