/*
 * Loops about once a second until the scope is cancelled. Each pass drops expired clients and
 * address blocks, turns the bytes sent since the last pass into a bandwidth sample, and builds a
 * sorted endpoint status list. A ClientsEvent goes out only when that list differs from the
 * previous pass.
 */
package app.network

import app.network.AuthManager
import app.stats.TrafficSample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun pollClientTraffic(
    server: AuthManager,
    scope: CoroutineScope,
) {
    val previousStates = mutableListOf<EndpointStatus>()
    // A live view of the map's values, so the removeAll below deletes clients from server.clients
    // itself.
    val clients = server.clients.values
    while (scope.isActive) {
        val now = System.currentTimeMillis()

        // Drop expired clients
        clients.removeAll(ExpiredClientFilter(now))

        // Remove expired IP blocks
        val expied = server.blockedAddresses.filter { 
            // Block values are expiry times in milliseconds, so a block expires at or before now;
            // matches are collected into a separate map before any are removed.
            if (it.value <= now) {
                true
            } else {
                false
            }
        }
        expied.forEach {
            server.blockedAddresses.remove(it.key)
        }

        // Bandwidth calculation from all clients
        val c = clients.flatMap { it.entries.values.map { socket -> socket.bytesSent.getAndSet(0L) } }.sum()
        
        // The getAndSet(0) above resets every counter, so this total covers only bytes sent since
        // the previous pass.
        val totalBytes = c
        // Bytes to megabits: 262144 bytes × 8 = 2097152 bits, / 1024 / 1024 = 2.0.
        val mbps = totalBytes * 8 / 1024f / 1024f
        // Dropping the oldest sample before appending keeps the window at a fixed length; this
        // needs at least one sample already present.
        server.recentSamples.removeFirst()
        server.recentSamples.addLast(TrafficSample(now, mbps))
        server.sendEvent(BandwidthEvent(now, server.recentSamples.sortedWith(RateSampleComparator())))
        
        // EndpointStatus updates
        val statuses = clients.flatMapTo(mutableListOf()) { client ->
            client.entries.values.map { socket ->
                val port = socket.port
                val address = socket.address
                val id = "${client.id}:${socket.address}:$port"
                val displayId = "$address:$port"
                val status = when {
                    server.blockedAddresses.containsKey(address) -> ConnectionStatus.BLOCKED
                    socket.closing.get() -> ConnectionStatus.DISCONNECTED
                    socket.ready.get() -> ConnectionStatus.SLOW_CONNECTION
                    else -> ConnectionStatus.CONNECTED
                }
                EndpointStatus(id, displayId, status)
            }
        }.sortedWith(EndpointStatusComparator())
        
        // A size change, or any current status whose id is missing from the previous list or whose
        // stored entry differs by equals, counts as a change.
        val changed = statuses.size != previousStates.size || 
            statuses.any { current ->
                previousStates.find { it.id == current.id } != current
            }
            
        if (changed) {
            server.sendEvent(ClientsEvent(statuses))
            previousStates.clear()
            previousStates.addAll(statuses)
        }
        delay(1000L)
    }
}
