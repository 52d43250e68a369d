package com.kunal52;

import com.kunal52.pairing.PairingSession;
import com.kunal52.remote.RemoteSession;
import com.kunal52.remote.Remotemessage;
import com.kunal52.ssl.KeyStoreManager;
import com.kunal52.wire.Wire;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Stand-in for com.kunal52.AndroidRemoteTv of the AndroidTvRemote library
 * (github.com/kunal52/AndroidTvRemote), which no package registry serves. A small working client of
 * the Android TV remote protocol v2: connect() pairs with the TV by the code it shows when this
 * client's certificate is not yet paired with that host (pairing port), then opens the remote
 * channel (remote port) and sends key presses and app links on it. Both ports default to the
 * protocol's 6467 and 6466 and can be set with the system properties androidtv.pairing.port and
 * androidtv.remote.port. connect() returns at once; the steps reach the listener from a
 * background thread. The method names, destory() included, are the library's.
 */
public class AndroidRemoteTv {
    private final KeyStoreManager keyStore;
    // Set by the worker that pairs; an earlier worker ending late leaves a newer one's session in place.
    private final AtomicReference<PairingSession> pairingSession = new AtomicReference<>();
    private volatile RemoteSession remoteSession;
    private volatile Thread worker;

    /** dir keeps the client certificate and the list of paired hosts (the app passes its cache dir). */
    public AndroidRemoteTv(File dir) {
        this.keyStore = new KeyStoreManager(dir);
    }

    public static int pairingPort() {
        return Integer.getInteger("androidtv.pairing.port", 6467);
    }

    public static int remotePort() {
        return Integer.getInteger("androidtv.remote.port", 6466);
    }

    public synchronized void connect(String host, AndroidTvListener listener) {
        destory();
        Thread thread = new Thread(() -> run(host, listener), "androidtvremote-" + host);
        thread.setDaemon(true);
        worker = thread;
        thread.start();
    }

    private void run(String host, AndroidTvListener listener) {
        if (keyStore.isPaired(host)) {
            listener.onConnectingToRemote();
            if (openRemote(host, listener, true)) {
                return;
            }
            // The TV no longer knows this certificate: pair again.
            keyStore.setPaired(host, false);
        }
        if (Thread.currentThread() != worker) {
            return;
        }
        PairingSession pairing = new PairingSession(keyStore);
        pairingSession.set(pairing);
        boolean[] paired = new boolean[1];
        pairing.pair(host, pairingPort(), "atvremote", new PairingSession.Listener() {
            @Override
            public void onSessionCreated() {
                listener.onSessionCreated();
            }

            @Override
            public void onSecretRequested() {
                listener.onSecretRequested();
            }

            @Override
            public void onPaired() {
                paired[0] = true;
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
        pairingSession.compareAndSet(pairing, null);
        if (paired[0] && Thread.currentThread() == worker) {
            keyStore.setPaired(host, true);
            listener.onPaired();
            listener.onConnectingToRemote();
            openRemote(host, listener, false);
        }
    }

    /**
     * Runs the remote channel until it ends. With quietFailure, a channel that fails before it is
     * connected is not reported and false is returned, so that pairing can follow.
     */
    private boolean openRemote(String host, AndroidTvListener listener, boolean quietFailure) {
        RemoteSession session = new RemoteSession(keyStore);
        remoteSession = session;
        boolean[] connected = new boolean[1];
        try {
            session.run(host, remotePort(), new RemoteSession.Listener() {
                @Override
                public void onConnected() {
                    connected[0] = true;
                    listener.onConnected();
                }

                @Override
                public void onDisconnected() {
                    listener.onDisconnect();
                }

                @Override
                public void onError(String error) {
                    if (connected[0] || !quietFailure) {
                        listener.onError(error);
                    }
                }
            });
        } catch (IOException | java.security.GeneralSecurityException e) {
            if (!quietFailure) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
        return connected[0];
    }

    public boolean isConnected() {
        RemoteSession session = remoteSession;
        return session != null && session.isConnected();
    }

    /** Hands the code shown on the TV to the pairing exchange that waits for it. */
    public void sendSecret(String code) {
        PairingSession pairing = pairingSession.get();
        if (pairing != null) {
            pairing.provideSecret(code);
        }
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) {
        send(Remotemessage.keyInject(keyCode, direction));
    }

    /** Opens an app on the TV by its link, e.g. market://launch?id=<package> or an https deep link. */
    public void sendAppLinkLaunchRequest(String appLink) {
        send(Remotemessage.appLinkLaunchRequest(appLink));
    }

    private void send(Wire message) {
        RemoteSession session = remoteSession;
        if (session == null || !session.isConnected()) {
            return;
        }
        try {
            session.send(message);
        } catch (IOException e) {
            // The broken channel is reported by the thread that reads it.
        }
    }

    /** Ends pairing and the remote channel (the library's spelling). */
    public synchronized void destory() {
        worker = null;
        PairingSession pairing = pairingSession.get();
        if (pairing != null) {
            pairing.close();
        }
        RemoteSession session = remoteSession;
        if (session != null) {
            session.close();
        }
    }
}
