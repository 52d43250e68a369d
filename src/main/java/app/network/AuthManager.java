/*
 * Tracks the clients of a WebSocket server and decides which of them may use it. Each client id
 * maps to one Client holding its session, an authorized flag, a failure count and endpoints keyed
 * address:port. Authorization is enforced only while enabled is true, and counting failures or
 * blocking addresses also needs verified. The constructor seeds a 30-second window of empty
 * traffic samples and launches a cleanup coroutine on a supervisor scope using the default
 * dispatcher.
 */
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
import android.util.Log;
import app.utils.PermissionUtils;
import io.ktor.server.websocket.DefaultWebSocketServerSession;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AuthManager {
    public final LinkedList<TrafficSample> recentSamples;
    public final Function1 sendEvent;
    /**
     * Maps a remote address to the epoch-millisecond time its block ends; isBlocked tests only
     * whether the key is present.
     */
    public final ConcurrentHashMap<String, Long> blockedAddresses;
    /**
     * Keyed by client id; setSession, addConnection and authorize create entries when they are
     * missing, while the other methods ignore unknown ids.
     */
    public final ConcurrentHashMap<String, Client> clients;
    /**
     * When false, isAuthorized passes every id and isBlocked reports nothing as blocked.
     */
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
        // SupervisorJob keeps one failing child, such as the cleanup coroutine, from cancelling
        // the others launched in this scope.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.clients = new ConcurrentHashMap();
        this.blockedAddresses = new ConcurrentHashMap();
        // Pre-fill the last 30 seconds with empty samples, one per second
        LinkedList linkedList = new LinkedList();
        // With now = T, the samples get times T-30000, T-29000 … T-1000, each with value 0, so the
        // window starts full.
        long currentTimeMillis = System.currentTimeMillis() - 30000;
        for (int i = 0; i < 30; i++) {
            linkedList.addLast(new TrafficSample((i * 1000) + currentTimeMillis, 0.0f));
        }
        this.recentSamples = linkedList;
        PermissionUtils.INSTANCE.log(PermissionUtils.INSTANCE.formatLog("init", this, "Invoked"));
        CoroutineBuilders.launch(scope, null, 0, new CleanupCoroutine(this, null), 3);
    }

    // Default-argument bridge: mask bit 2 drops the payload, bit 4 uses a 2000 ms timeout
    public static Object sendRequest(AuthManager manager, String event, JSONObject data, long timeout, Continuation continuation, int mask) {
        JSONObject payload = (mask & 2) != 0 ? null : data;
        long timeoutMillis = (mask & 4) != 0 ? 2000L : timeout;
        manager.getClass();
        return BroadcastJsonSenderKt.sendBroadcastJson(manager, event, payload, timeoutMillis, continuation);
    }

    public final void setSession(String clientId, DefaultWebSocketServerSession session) {
        Client client = (Client) clients.get(clientId);
        if (client == null) {
            client = new Client(clientId);
            // putIfAbsent settles a race between two callers creating the same id: the loser drops
            // its new Client and uses the winner's, so both write to one object.
            Client existing = clients.putIfAbsent(clientId, client);
            if (existing != null) {
                client = existing;
            }
        }
        client.session.set(session);
    }

    public final void addConnection(int port, String clientId, String remoteAddress) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        Client client = (Client) this.clients.get(clientId);
        if (client == null) {
            client = new Client(clientId);
            Client existing = this.clients.putIfAbsent(clientId, client);
            if (existing != null) {
                client = existing;
            }
        }
        String portString = String.valueOf(port);
        Intrinsics.checkNotNullParameter(portString, "port");
        String key = remoteAddress + ":" + portString;
        ClientEndpoint clientEndpoint = new ClientEndpoint(remoteAddress, portString);
        client.entries.put(key, clientEndpoint);
    }

    public final boolean isBlocked(String remoteAddress) {
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        return this.enabled && this.verified && this.blockedAddresses.containsKey(remoteAddress);
    }

    public final boolean isAuthorized(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        if (this.enabled) {
            Client client = (Client) this.clients.get(clientId);
            // With checks enabled, an id never seen, or one whose last authorize failed, is
            // refused.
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
            Client existing = this.clients.putIfAbsent(clientId, client);
            if (existing != null) {
                client = existing;
            }
        }
        // Example: id abc and secret s hash the UTF-8 bytes of abcs; the default HexFormat gives
        // 64 lowercase hex digits, and the comparison is exact, so an uppercase hash fails.
        byte[] input = StringsKt.encodeToByteArray(new StringBuilder().append(clientId).append(this.secret).toString());
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        String hex = HexExtensionsKt.toHexString(digest, HexFormat.Companion.getDefault());
        boolean matches = Intrinsics.areEqual(hex, hash);
        boolean blockingEnabled = this.verified;
        // The flag reflects only the latest attempt, so a failed retry revokes an earlier success.
        client.authorized.set(matches);
        AtomicInteger atomicInteger = client.requestCount;
        if (matches) {
            atomicInteger.set(0);
        } else if (blockingEnabled && atomicInteger.incrementAndGet() >= 5) {
            this.blockedAddresses.put(remoteAddress, System.currentTimeMillis() + 300000);
        }
        return matches;
    }

    public final void clearSession(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Client client = (Client) this.clients.get(clientId);
        if (client != null) {
            AtomicReference session = client.session;
            if (session != null) {
                // Only the session is dropped; the Client, its authorization and its endpoints
                // remain.
                session.set(null);
            }
        }
    }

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
                // The endpoint is flagged and given an end time 10000 ms ahead rather than removed
                // here.
                endPoint.closing.set(true);
                long expiresAt = System.currentTimeMillis() + 10000;
                endPoint.expiresAt.set(expiresAt);
            }
        }
    }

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
                // Adds to a running total, so bytes accumulate across calls; an unknown
                // address:port is ignored without a log.
                endPoint.bytesSent.addAndGet(bytes);
            }
        } else {
            // An unknown client is logged as a warning with an exception attached for its stack
            // trace, but nothing is thrown.
            Log.w("AuthManager", PermissionUtils.INSTANCE.formatLog("setNextBytes", this, "No client found: ".concat(clientId)),
                    new IllegalStateException("setNextBytes: No client found: ".concat(clientId)));
        }
    }

}
