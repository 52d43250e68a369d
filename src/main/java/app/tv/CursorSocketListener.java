package app.tv;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * WebSocket listener for the cursor socket. Incoming text and bytes are only logged.
 */
public final class CursorSocketListener extends A8.S_2 {
    public final LgTvController state;
    public final String url;

    public CursorSocketListener(String url2, LgTvController state2) {
        this.url = url2;
        this.state = state2;
    }

    @Override
    public final void e(M8.g_2 webSocket, A8.L_2 response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Writes url as a text message on the socket this callback receives.
        webSocket.i(this.url);
    }

    @Override
    public final void d(M8.g_2 webSocket, String text) {
        Log.i("", "cursorSocket ".concat(text));
    }

    @Override
    public final void c(M8.g_2 webSocket, N8.k_2 bytes) {
        Log.i("", "cursorSocket " + bytes);
    }

    @Override
    public final void a(M8.g_2 webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Drops the controller's socket reference when this callback runs with a close code.
        this.state.socket = null;
    }
}
