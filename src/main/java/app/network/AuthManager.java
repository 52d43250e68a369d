package app.network;

import app.coroutines.CoroutineBuilders;

import app.stats.TrafficSample;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Authorization is enforced only while enabled is set. Failed attempts are counted and addresses
 * blocked only while verified is set, and blocks are honoured only while enabled and verified are
 * both set.
 */
public final class AuthManager {
    public final LinkedList recentSamples;
    public final Function1 sendEvent;
    public final ConcurrentHashMap blockedAddresses;
    public final ConcurrentHashMap clients;
    public volatile boolean enabled;
    public volatile String nonce;
    public volatile String salt;
    public volatile String secret;
    public final CoroutineScope scope;
    public volatile boolean verified;

    public AuthManager(Function1 sendEvent) {
        Intrinsics.checkNotNullParameter(sendEvent, "sendEvent");
        this.sendEvent = sendEvent;
        this.secret = "";
        this.salt = "";
        this.nonce = "";
        this.scope = W5.H_2.e(W5.H_2.K1(W5.H_2.g(), Dispatchers.getDefault()));
        this.clients = new ConcurrentHashMap();
        this.blockedAddresses = new ConcurrentHashMap();
        // Pre-fill the last 30 seconds with empty samples, one per second
        LinkedList linkedList = new LinkedList();
        // Example: at time 100000 the samples fall at 70000, 71000 and so on up to 99000, the last
        // one a second before now.
        long currentTimeMillis = System.currentTimeMillis() - 30000;
        for (int i = 0; i < 30; i++) {
            linkedList.addLast(new TrafficSample((i * 1000) + currentTimeMillis, 0.0f));
        }
        this.recentSamples = linkedList;
        D1.a_2.o(D1.a_2.G("init", this, "Invoked"));
        CoroutineBuilders.launch(scope, null, 0, new CleanupCoroutine(this, null), 3);
    }

    // Default-argument bridge: mask bit 2 drops the payload, bit 4 uses a 2000 ms timeout
    public static Object sendRequest(AuthManager manager, String event, JSONObject data, long timeout, Continuation continuation, int mask) {
        JSONObject payload = (mask & 2) != 0 ? null : data;
        long timeoutMillis = (mask & 4) != 0 ? 2000L : timeout;
        // Throws NullPointerException here on a null manager, before any coroutine is built.
        manager.getClass();
        RequestCoroutine request = new RequestCoroutine(event, payload, timeoutMillis, manager, null);
        g7.B0_2 scopeCoroutine = new g7.B0_2(continuation.getContext(), continuation, 0);
        return S4.d_2.f1(scopeCoroutine, scopeCoroutine, request);
    }

    /**
     * Creates the client the first time it is seen, so a session can be attached before any
     * connection or authorization.
     */
    public final void setSession(String clientId, n5.a_2 session) {
        Client client = (Client) clients.get(clientId);
        if (client == null) {
            client = new Client(clientId);
            clients.put(clientId, client);
        }
        client.session.set(session);
    }

    /**
     * Endpoints are keyed as address:port, e.g. "h" and 8080 give "h:8080". A repeat call replaces
     * the entry, resetting its flags and counters.
     */
    public final void addConnection(int port, String clientId, String remoteAddress) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        Client client = (Client) this.clients.get(clientId);
        if (client == null) {
            client = new Client(clientId);
            this.clients.put(clientId, client);
        }
        String portString = String.valueOf(port);
        Intrinsics.checkNotNullParameter(portString, "port");
        String key = remoteAddress + ":" + portString;
        ClientEndpoint clientEndpoint = new ClientEndpoint(remoteAddress, portString);
        client.entries.put(key, clientEndpoint);
    }

    /**
     * Only the presence of the address is tested, not the expiry time stored with it.
     */
    public final boolean isBlocked(String remoteAddress) {
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        return this.enabled && this.verified && this.blockedAddresses.containsKey(remoteAddress);
    }

    /**
     * With enabled off every id passes, even unknown ones; with it on, the client must exist and
     * its last authorize call must have matched.
     */
    public final boolean isAuthorized(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        if (this.enabled) {
            Client client = (Client) this.clients.get(clientId);
            if (client == null || !client.authorized.get()) {
                return false;
            }
        }
        return true;
    }

    // Compares the SHA-256 hex of clientId + secret with the given hash;
    // after 5 failures the address is blocked for 5 minutes when verified is set
    public final boolean authorize(String clientId, String remoteAddress, String hash) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        Client client = (Client) this.clients.get(clientId);
        if (client == null) {
            client = new Client(clientId);
            this.clients.put(clientId, client);
        }
        // clientId and secret are joined with no separator before hashing.
        byte[] input = e7.A_2.g(android.support.v4.media.w_2.q(clientId).append(this.secret).toString());
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        int[] hexDigits = e7.f_2.a;
        e7.i_2 format = e7.i_2.d;
        Intrinsics.checkNotNullParameter(format, "format");
        int size = digest.length;
        w5.b_2.b(0, size, digest.length);
        String hex;
        // A SHA-256 digest is always 32 bytes, so this branch is not taken here.
        if (size == 0) {
            hex = "";
        } else {
            int[] digits;
            if (format.a) {
                digits = e7.f_2.b;
            } else {
                digits = e7.f_2.a;
            }
            e7.g_2 bytesFormat = format.b;
            boolean noGroups = bytesFormat.g;
            String byteSuffix = bytesFormat.f;
            String bytePrefix = bytesFormat.e;
            String byteSeparator = bytesFormat.d;
            int index = 1;
            if (noGroups) {
                if (bytesFormat.h) {
                    int separatorLength = byteSeparator.length();
                    if (separatorLength > 1) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    if (separatorLength == 0) {
                        // Two chars per byte: 32 bytes give 64 chars.
                        char[] chars = new char[e7.f_2.a(size * 2L)];
                        int position = 0;
                        for (int k = 0; k < size; k++) {
                            position = e7.f_2.b(digest, k, digits, chars, position);
                        }
                        hex = new String(chars);
                    } else {
                        // Two chars per byte plus one separator between bytes: 32 bytes give
                        // 32*3-1 = 95 chars.
                        char[] chars = new char[e7.f_2.a(size * 3L - 1L)];
                        char separator = byteSeparator.charAt(0);
                        int position = e7.f_2.b(digest, 0, digits, chars, 0);
                        for (; index < size; index++) {
                            chars[position] = separator;
                            position = e7.f_2.b(digest, index, digits, chars, position + 1);
                        }
                        hex = new String(chars);
                    }
                } else {
                    int separatorLength = byteSeparator.length();
                    int prefixLength = bytePrefix.length();
                    int suffixLength = byteSuffix.length();
                    if (size <= 0) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    long separatorLong = separatorLength;
                    // Each byte takes prefix, two digits and suffix, with separators only between
                    // bytes: 32 bytes, prefix 2, suffix 0, separator 1 give 32*5-1 = 159.
                    char[] chars = new char[e7.f_2.a(size * (prefixLength + 2L + suffixLength + separatorLong) - separatorLong)];
                    int position = e7.f_2.c(byteSuffix, e7.f_2.b(digest, 0, digits, chars, e7.f_2.c(bytePrefix, 0, chars)), chars);
                    for (int k = 1; k < size; k++) {
                        position = e7.f_2.c(byteSuffix, e7.f_2.b(digest, k, digits, chars,
                                e7.f_2.c(bytePrefix, e7.f_2.c(byteSeparator, position, chars), chars)), chars);
                    }
                    hex = new String(chars);
                }
            } else {
                String groupSeparator = bytesFormat.c;
                int groupSeparatorLength = groupSeparator.length();
                int separatorLength = byteSeparator.length();
                int prefixLength = bytePrefix.length();
                int suffixLength = byteSuffix.length();
                if (size <= 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                int lastIndex = size - 1;
                // bytesPerLine and bytesPerGroup must be positive or the divisions below throw
                // ArithmeticException.
                int bytesPerLine = bytesFormat.a;
                int lineBreaks = lastIndex / bytesPerLine;
                int bytesPerGroup = bytesFormat.b;
                int groupsPerLine = (bytesPerLine - 1) / bytesPerGroup;
                int lastLineBytes = size % bytesPerLine;
                if (lastLineBytes == 0) {
                    lastLineBytes = bytesPerLine;
                }
                lastLineBytes--;
                // Example: 32 bytes, 16 per line, 4 per group give 1 line break, 3 group
                // separators per full line and 3 on the last, 6 in all.
                int groupSeparators = groupsPerLine * lineBreaks + lastLineBytes / bytesPerGroup;
                // Continuing the example with no prefix or suffix, separator length 1 and group
                // separator length 2: 64 + 24 + 12 + 1 = 101 chars.
                int capacity = e7.f_2.a((prefixLength + 2L + suffixLength) * size
                        + ((long) (lastIndex - lineBreaks - groupSeparators) * separatorLength
                        + ((long) groupSeparators * groupSeparatorLength + lineBreaks)));
                char[] chars = new char[capacity];
                int position = 0;
                int inLine = 0;
                int inGroup = 0;
                for (int k = 0; k < size; k++) {
                    // A line break takes the place of the group separator, and the reset counters
                    // keep a byte separator from following it.
                    if (inLine == bytesPerLine) {
                        chars[position] = '\n';
                        position++;
                        inLine = 0;
                        inGroup = 0;
                    } else if (inGroup == bytesPerGroup) {
                        position = e7.f_2.c(groupSeparator, position, chars);
                        inGroup = 0;
                    }
                    if (inGroup != 0) {
                        position = e7.f_2.c(byteSeparator, position, chars);
                    }
                    position = e7.f_2.c(byteSuffix, e7.f_2.b(digest, k, digits, chars, e7.f_2.c(bytePrefix, position, chars)), chars);
                    inGroup++;
                    inLine++;
                }
                // The write position must land exactly on the precomputed size; any mismatch
                // between that count and this loop throws.
                if (position != capacity) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                hex = new String(chars);
            }
        }
        boolean matches = Intrinsics.areEqual(hex, hash);
        boolean blockingEnabled = this.verified;
        // Overwritten on every attempt, so a failed retry revokes an earlier success.
        client.authorized.set(matches);
        AtomicInteger atomicInteger = client.requestCount;
        if (matches) {
            // A success resets the failure count.
            atomicInteger.set(0);
        } else if (blockingEnabled && atomicInteger.incrementAndGet() >= 5) {
            // Failures keep counting past 5, so each further failure moves the expiry to five
            // minutes after that attempt.
            this.blockedAddresses.put(remoteAddress, System.currentTimeMillis() + 300000);
        }
        return matches;
    }

    /**
     * Only the session reference is dropped; the Client, its endpoints and its authorization stay.
     */
    public final void clearSession(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Client client = (Client) this.clients.get(clientId);
        if (client != null) {
            AtomicReference session = client.session;
            if (session != null) {
                session.set(null);
            }
        }
    }

    /**
     * Unknown clients or endpoints are ignored silently; a found endpoint is marked closing, not
     * removed.
     */
    public final void closeConnection(int port, String clientId, String remoteAddress) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        Client client = (Client) clients.get(clientId);
        if (client != null) {
            String portString = String.valueOf(port);
            Intrinsics.checkNotNullParameter(portString, "port");
            String key = remoteAddress + ":" + portString;
            ClientEndpoint endPoint = (ClientEndpoint) client.entries.get(key);
            if (endPoint != null) {
                endPoint.closing.set(true);
                long expiresAt = System.currentTimeMillis() + 10000;
                endPoint.expiresAt.set(expiresAt);
            }
        }
    }

    /**
     * A missing client is logged as an error, unlike in closeConnection; a missing endpoint is
     * still ignored. Bytes add into a long, so the total can exceed the int range.
     */
    public final void setNextBytes(int port, int bytes, String clientId, String remoteAddress) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        Client client = (Client) clients.get(clientId);
        if (client != null) {
            String portString = String.valueOf(port);
            Intrinsics.checkNotNullParameter(portString, "port");
            String key = remoteAddress + ":" + portString;
            ClientEndpoint endPoint = (ClientEndpoint) client.entries.get(key);
            if (endPoint != null) {
                endPoint.bytesSent.addAndGet(bytes);
            }
        } else {
            D1.a_2.m0(D1.a_2.G("setNextBytes", this, "No client found: ".concat(clientId)),
                    new IllegalStateException("setNextBytes: No client found: ".concat(clientId)));
        }
    }

}
