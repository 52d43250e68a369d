package com.kunal52.pairing;

import com.kunal52.ssl.KeyStoreManager;
import com.kunal52.wire.Wire;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLSocket;

/*
 * Part of the stand-in for the com.kunal52 AndroidTvRemote library (not served by any registry).
 * The pairing channel of the Android TV remote protocol v2 (TLS, port 6467): PairingRequest,
 * Options and Configuration (hexadecimal code of 6 symbols, the phone in the input role), then the
 * TV shows a code; the secret sent back is SHA-256 over the client's and the TV's RSA modulus and
 * exponent and the last 4 hex digits of the code. The first 2 hex digits of the code must equal the
 * first byte of that hash: a code that fails this check is wrong and is not sent, and the session
 * keeps waiting for another code, as the TV keeps showing its code.
 */
public final class PairingSession {
    /** PairingMessage fields. */
    private static final int PROTOCOL_VERSION = 1;
    private static final int STATUS = 2;
    private static final int PAIRING_REQUEST = 10;
    private static final int PAIRING_REQUEST_ACK = 11;
    private static final int PAIRING_OPTION = 20;
    private static final int PAIRING_CONFIGURATION = 30;
    private static final int PAIRING_CONFIGURATION_ACK = 31;
    private static final int PAIRING_SECRET = 40;
    private static final int PAIRING_SECRET_ACK = 41;
    private static final int STATUS_OK = 200;
    private static final int ENCODING_HEXADECIMAL = 3;
    private static final int ROLE_INPUT = 1;
    private static final int SYMBOL_LENGTH = 6;

    /** Put in the queue to end a session that waits for a code. */
    private static final String CLOSE = new String("close");

    public interface Listener {
        void onSessionCreated();

        void onSecretRequested();

        void onPaired();

        void onError(String error);
    }

    private final KeyStoreManager keyStore;
    private final BlockingQueue<String> secrets = new LinkedBlockingQueue<>();
    private volatile SSLSocket socket;

    public PairingSession(KeyStoreManager keyStore) {
        this.keyStore = keyStore;
    }

    /** Runs the whole exchange on the calling thread; the result goes to the listener. */
    public void pair(String host, int port, String clientName, Listener listener) {
        try {
            socket = (SSLSocket) keyStore.sslContext().getSocketFactory().createSocket();
            socket.connect(new InetSocketAddress(host, port), 10_000);
            socket.startHandshake();
            listener.onSessionCreated();
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();

            Wire.send(out, message().message(PAIRING_REQUEST,
                    new Wire().string(1, "atvremote").string(2, clientName)));
            expect(Wire.receive(in), PAIRING_REQUEST_ACK);
            Wire encoding = new Wire().varint(1, ENCODING_HEXADECIMAL).varint(2, SYMBOL_LENGTH);
            Wire.send(out, message().message(PAIRING_OPTION,
                    new Wire().message(1, encoding).varint(3, ROLE_INPUT)));
            expect(Wire.receive(in), PAIRING_OPTION);
            Wire.send(out, message().message(PAIRING_CONFIGURATION,
                    new Wire().message(1, encoding).varint(2, ROLE_INPUT)));
            expect(Wire.receive(in), PAIRING_CONFIGURATION_ACK);

            // The TV shows its code now.
            listener.onSecretRequested();
            RSAPublicKey client = (RSAPublicKey) keyStore.certificate().getPublicKey();
            RSAPublicKey server = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
            while (true) {
                String code = secrets.take();
                if (code == CLOSE) {
                    return;
                }
                byte[] secret = secret(client, server, code);
                if (secret == null) {
                    continue;
                }
                Wire.send(out, message().message(PAIRING_SECRET, new Wire().bytes(1, secret)));
                expect(Wire.receive(in), PAIRING_SECRET_ACK);
                listener.onPaired();
                return;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            if (socket != null && !socket.isClosed()) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        } finally {
            close();
        }
    }

    /** Hands the code the user typed to the waiting session. */
    public void provideSecret(String code) {
        secrets.offer(code == null ? "" : code);
    }

    public void close() {
        secrets.offer(CLOSE);
        SSLSocket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    private static Wire message() {
        return new Wire().varint(PROTOCOL_VERSION, 2).varint(STATUS, STATUS_OK);
    }

    private static void expect(Wire.Fields reply, int field) throws IOException {
        long status = reply.varint(STATUS, 0);
        if (status != STATUS_OK) {
            throw new IOException("pairing refused, status " + status);
        }
        if (!reply.has(field)) {
            throw new IOException("unexpected pairing message, expected field " + field);
        }
    }

    /** The secret for a 6-hex-digit code, or null when the code does not fit the certificates. */
    static byte[] secret(RSAPublicKey client, RSAPublicKey server, String code) throws GeneralSecurityException {
        String hex = code.trim();
        if (hex.length() != SYMBOL_LENGTH || !hex.matches("[0-9a-fA-F]+")) {
            return null;
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(unsigned(client.getModulus()));
        digest.update(unsigned(client.getPublicExponent()));
        digest.update(unsigned(server.getModulus()));
        digest.update(unsigned(server.getPublicExponent()));
        digest.update(unsigned(new BigInteger(hex.substring(2), 16), 2));
        byte[] hash = digest.digest();
        int check = Integer.parseInt(hex.substring(0, 2), 16);
        return (hash[0] & 0xff) == check ? hash : null;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static byte[] unsigned(BigInteger value, int length) {
        byte[] bytes = unsigned(value);
        byte[] fixed = new byte[length];
        System.arraycopy(bytes, Math.max(0, bytes.length - length), fixed,
                Math.max(0, length - bytes.length), Math.min(length, bytes.length));
        return fixed;
    }
}
