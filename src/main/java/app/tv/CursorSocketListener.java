/*
 * Listens on the LG cursor web socket. On open it sends the stored url string as the first frame,
 * and it logs every text or binary frame it receives. When the peer starts closing, it clears the
 * controller's socket field so later code sees no cursor socket.
 */
package app.tv;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class CursorSocketListener extends okhttp3.WebSocketListener {
    public final LgTvController state;
    public final String url;

    public CursorSocketListener(String url2, LgTvController state2) {
        this.url = url2;
        this.state = state2;
    }

    @Override
    public final void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // The url is sent as a message, not used as an address; the address comes from the request
        // that SocketPathCallback builds from socketPath.
        webSocket.send(this.url);
    }

    @Override
    public final void onMessage(okhttp3.WebSocket webSocket, String text) {
        Log.i("", "cursorSocket ".concat(text));
    }

    @Override
    public final void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
        Log.i("", "cursorSocket " + bytes);
    }

    @Override
    public final void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Clearing socket here matches SocketPathCallback.fail, so either path leaves the
        // controller without a socket.
        this.state.socket = null;
    }
}
