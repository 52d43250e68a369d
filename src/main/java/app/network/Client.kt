/*
 * Holds one client's state in atomic and concurrent containers, so coroutines read and update its
 * fields without locks. Equality and hashing depend on the id alone.
 */
package app.network

import io.ktor.server.websocket.DefaultWebSocketServerSession
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class Client(
    val id: String,
) {
    @JvmField val requestCount = AtomicInteger(0)
    val closing = AtomicBoolean(false)
    val lastError = AtomicReference<Throwable?>(null)
    /**
     * Endpoints of this client, keyed by string; the traffic poller reads each endpoint's byte
     * counter and resets it to zero.
     */
    @JvmField val entries = ConcurrentHashMap<String, ClientEndpoint>()

    /** Whether the client's last authorize call matched (AuthManager.authorize). */
    @JvmField val authorized = AtomicBoolean(false)

    /** The client's web socket, while one is open (AuthManager.setSession / clearSession). */
    @JvmField val session = AtomicReference<DefaultWebSocketServerSession?>(null)

    /**
     * Two Client objects with the same id are equal even when their counters, flags or endpoints
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Client

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
