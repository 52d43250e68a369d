package standin.tv;

import com.kunal52.wire.Wire;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

/*
 * Stand-in for an Android TV / Google TV: the TV side of the Android TV remote protocol v2, as the
 * app's client (the com.kunal52 stand-in in stubs/com/kunal52, driven by app.tv.AndroidTvSession)
 * speaks it. Both channels are TLS with a self-signed RSA certificate made at start, and ask for the
 * client's certificate. Messages are length-delimited protobuf (written and read with the client
 * stand-in's Wire), field numbers from pairingmessage.proto and remotemessage.proto.
 * Pairing port: PairingRequest -> PairingRequestAck, PairingOption -> PairingOption (hexadecimal, 6
 * symbols, input role), PairingConfiguration -> PairingConfigurationAck, and the TV shows a code
 * (code()): 2 hex digits of check and 4 random ones; the check is the first byte of SHA-256 over the
 * client's and the TV's RSA modulus and exponent and the 2 random bytes. A PairingSecret equal to that
 * hash -> PairingSecretAck, and the client's certificate is paired; another -> status 402 (bad secret)
 * and the channel closes; a configuration other than hexadecimal/6 -> status 401.
 * Remote port: a client whose certificate is not paired is closed at once (so the app pairs again);
 * a paired one gets RemoteConfigure, after its answer RemoteSetActive, after that RemoteStart.
 * RemoteKeyInject (key_code, direction) and RemoteAppLinkLaunchRequest (app_link) are recorded.
 * The app's ports are 6467 (pairing) and 6466 (remote), or what the system properties
 * androidtv.pairing.port and androidtv.remote.port say: start(0, 0) takes free ports and a run sets
 * those properties to pairingPort() and remotePort().
 */
public final class AndroidTvStandIn {
    public static final int PAIRING_PORT = 6467;
    public static final int REMOTE_PORT = 6466;

    /** PairingMessage fields, statuses and options. */
    private static final int PROTOCOL_VERSION = 1, STATUS = 2, PAIRING_REQUEST = 10, PAIRING_REQUEST_ACK = 11,
            PAIRING_OPTION = 20, PAIRING_CONFIGURATION = 30, PAIRING_CONFIGURATION_ACK = 31, PAIRING_SECRET = 40,
            PAIRING_SECRET_ACK = 41;
    private static final int STATUS_OK = 200, STATUS_ERROR = 400, STATUS_BAD_CONFIGURATION = 401, STATUS_BAD_SECRET = 402;
    private static final int ENCODING_HEXADECIMAL = 3, SYMBOL_LENGTH = 6, ROLE_INPUT = 1;

    /** RemoteMessage fields. */
    private static final int REMOTE_CONFIGURE = 1, REMOTE_SET_ACTIVE = 2, REMOTE_KEY_INJECT = 10, REMOTE_START = 40,
            REMOTE_APP_LINK_LAUNCH_REQUEST = 90;
    private static final int DIRECTION_END_LONG = 2, FEATURES = 622;

    private final SecureRandom random = new SecureRandom();
    private final Set<String> pairedClients = ConcurrentHashMap.newKeySet();
    private final Set<SSLSocket> open = ConcurrentHashMap.newKeySet();
    private final List<Integer> keys = Collections.synchronizedList(new ArrayList<>());
    private final List<String> launches = Collections.synchronizedList(new ArrayList<>());
    private volatile String code;
    private RSAPublicKey tvKey;
    private SSLServerSocket pairingServer;
    private SSLServerSocket remoteServer;

    /** Listens on 127.0.0.1; 0 takes a free port. */
    public synchronized void start(int pairingPort, int remotePort) throws IOException {
        KeyPair pair = Tls.rsa();
        tvKey = (RSAPublicKey) pair.getPublic();
        SSLContext context = Tls.context(pair, "standin-androidtv");
        pairingServer = listen(context, pairingPort, true);
        remoteServer = listen(context, remotePort, false);
    }

    public int pairingPort() {
        return pairingServer.getLocalPort();
    }

    public int remotePort() {
        return remoteServer.getLocalPort();
    }

    /** The code the TV shows while a pairing waits for it, else null. */
    public String code() {
        return code;
    }

    /** Android key codes of the key presses received (short presses and long-press starts). */
    public List<Integer> keys() {
        synchronized (keys) {
            return new ArrayList<>(keys);
        }
    }

    /** App links received, e.g. market://launch?id=<package>. */
    public List<String> launches() {
        synchronized (launches) {
            return new ArrayList<>(launches);
        }
    }

    public synchronized void stop() {
        for (ServerSocket server : new ServerSocket[] {pairingServer, remoteServer}) {
            close(server);
        }
        for (SSLSocket socket : open) {
            close(socket);
        }
    }

    private SSLServerSocket listen(SSLContext context, int port, boolean pairing) throws IOException {
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 8, InetAddress.getLoopbackAddress());
        server.setNeedClientAuth(true);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread connection = new Thread(() -> serve(socket, pairing), "androidtv-standin-conn");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, pairing ? "androidtv-standin-pairing" : "androidtv-standin-remote");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    private void serve(SSLSocket socket, boolean pairing) {
        open.add(socket);
        try {
            socket.startHandshake();
            RSAPublicKey client = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
            if (pairing) {
                pair(socket.getInputStream(), socket.getOutputStream(), client);
            } else if (pairedClients.contains(id(client))) {
                remote(socket.getInputStream(), socket.getOutputStream());
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            // the client went away or sent what the TV does not take: the channel ends
        } finally {
            open.remove(socket);
            close(socket);
        }
    }

    private void pair(InputStream in, OutputStream out, RSAPublicKey client) throws IOException, GeneralSecurityException {
        byte[] expected = null;
        while (true) {
            Wire.Fields message = Wire.receive(in);
            if (message.has(PAIRING_REQUEST)) {
                Wire.send(out, status(STATUS_OK).message(PAIRING_REQUEST_ACK, new Wire().string(1, "Stand-in Android TV")));
            } else if (message.has(PAIRING_OPTION)) {
                Wire encoding = new Wire().varint(1, ENCODING_HEXADECIMAL).varint(2, SYMBOL_LENGTH);
                Wire.send(out, status(STATUS_OK).message(PAIRING_OPTION,
                        new Wire().message(1, encoding).varint(3, ROLE_INPUT)));
            } else if (message.has(PAIRING_CONFIGURATION)) {
                Wire.Fields encoding = message.message(PAIRING_CONFIGURATION).message(1);
                if (encoding == null || encoding.varint(1, 0) != ENCODING_HEXADECIMAL
                        || encoding.varint(2, 0) != SYMBOL_LENGTH) {
                    Wire.send(out, status(STATUS_BAD_CONFIGURATION));
                    return;
                }
                byte[] nonce = new byte[2];
                random.nextBytes(nonce);
                expected = hash(client, tvKey, nonce);
                code = String.format("%02X%02X%02X", expected[0] & 0xff, nonce[0] & 0xff, nonce[1] & 0xff);
                Wire.send(out, status(STATUS_OK).message(PAIRING_CONFIGURATION_ACK, new Wire()));
            } else if (message.has(PAIRING_SECRET) && expected != null
                    && Arrays.equals(expected, message.message(PAIRING_SECRET).bytes(1))) {
                pairedClients.add(id(client));
                code = null;
                Wire.send(out, status(STATUS_OK).message(PAIRING_SECRET_ACK, new Wire().bytes(1, expected)));
                return;
            } else {
                Wire.send(out, status(message.has(PAIRING_SECRET) ? STATUS_BAD_SECRET : STATUS_ERROR));
                return;
            }
        }
    }

    private void remote(InputStream in, OutputStream out) throws IOException {
        Wire deviceInfo = new Wire().string(1, "Stand-in Android TV").string(2, "standin").varint(3, 1)
                .string(4, "1").string(5, "standin.tv").string(6, "1.0");
        Wire.send(out, new Wire().message(REMOTE_CONFIGURE, new Wire().varint(1, FEATURES).message(2, deviceInfo)));
        while (true) {
            Wire.Fields message = Wire.receive(in);
            if (message.has(REMOTE_CONFIGURE)) {
                Wire.send(out, new Wire().message(REMOTE_SET_ACTIVE, new Wire()));
            } else if (message.has(REMOTE_SET_ACTIVE)) {
                Wire.send(out, new Wire().message(REMOTE_START, new Wire().varint(1, 1)));
            } else if (message.has(REMOTE_KEY_INJECT)) {
                Wire.Fields key = message.message(REMOTE_KEY_INJECT);
                if (key.varint(2, 0) != DIRECTION_END_LONG) {
                    keys.add((int) key.varint(1, 0));
                }
            } else if (message.has(REMOTE_APP_LINK_LAUNCH_REQUEST)) {
                launches.add(message.message(REMOTE_APP_LINK_LAUNCH_REQUEST).string(1));
            }
        }
    }

    private static Wire status(int status) {
        return new Wire().varint(PROTOCOL_VERSION, 2).varint(STATUS, status);
    }

    private static byte[] hash(RSAPublicKey client, RSAPublicKey tv, byte[] nonce) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (BigInteger value : new BigInteger[] {client.getModulus(), client.getPublicExponent(),
                tv.getModulus(), tv.getPublicExponent()}) {
            byte[] bytes = value.toByteArray();
            int sign = bytes.length > 1 && bytes[0] == 0 ? 1 : 0; // the sign byte is not hashed
            digest.update(bytes, sign, bytes.length - sign);
        }
        digest.update(nonce);
        return digest.digest();
    }

    private static String id(RSAPublicKey key) {
        return Base64.getEncoder().encodeToString(key.getEncoded());
    }

    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }
}
