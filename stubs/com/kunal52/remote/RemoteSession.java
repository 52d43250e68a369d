package com.kunal52.remote;

import com.kunal52.ssl.KeyStoreManager;
import com.kunal52.wire.Wire;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLSocket;

/*
 * Part of the stand-in for the com.kunal52 AndroidTvRemote library (not served by any registry).
 * The remote channel of the Android TV remote protocol v2 (TLS, port 6466) with the paired client
 * certificate: answers the TV's RemoteConfigure and RemoteSetActive (the session is connected from
 * then on) and its pings, and sends key presses and app links.
 */
public final class RemoteSession {
    private static final int ACTIVE_FEATURES = 622;

    public interface Listener {
        void onConnected();

        void onDisconnected();

        void onError(String error);
    }

    private final KeyStoreManager keyStore;
    private volatile SSLSocket socket;
    private volatile OutputStream out;
    private volatile boolean connected;
    private volatile boolean closed;

    public RemoteSession(KeyStoreManager keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Opens the channel and reads the TV's messages on the calling thread until it closes. Throws
     * when the TLS connection cannot be made (e.g. the TV does not know this certificate).
     */
    public void run(String host, int port, Listener listener) throws IOException, GeneralSecurityException {
        SSLSocket s = (SSLSocket) keyStore.sslContext().getSocketFactory().createSocket();
        socket = s;
        s.connect(new InetSocketAddress(host, port), 10_000);
        s.startHandshake();
        out = s.getOutputStream();
        InputStream in = s.getInputStream();
        try {
            while (true) {
                Wire.Fields message = Wire.receive(in);
                if (message.has(Remotemessage.REMOTE_CONFIGURE)) {
                    send(Remotemessage.configure(ACTIVE_FEATURES, "atvremote", "atvremote", "atvremote", "1.0.0"));
                } else if (message.has(Remotemessage.REMOTE_SET_ACTIVE)) {
                    send(Remotemessage.setActive(ACTIVE_FEATURES));
                    if (!connected) {
                        connected = true;
                        listener.onConnected();
                    }
                } else if (message.has(Remotemessage.REMOTE_PING_REQUEST)) {
                    Wire.Fields ping = message.message(Remotemessage.REMOTE_PING_REQUEST);
                    send(Remotemessage.pingResponse(ping.varint(1, 0)));
                } else if (message.has(Remotemessage.REMOTE_ERROR)) {
                    listener.onError("remote error");
                }
            }
        } catch (IOException e) {
            boolean wasConnected = connected;
            connected = false;
            if (!closed) {
                if (wasConnected) {
                    listener.onDisconnected();
                } else {
                    listener.onError(String.valueOf(e.getMessage()));
                }
            }
        } finally {
            close();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void send(Wire message) throws IOException {
        OutputStream stream = out;
        if (stream == null) {
            throw new IOException("remote channel not open");
        }
        Wire.send(stream, message);
    }

    public void close() {
        closed = true;
        connected = false;
        SSLSocket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }
}
