/*
 * Writes one chunk of a streamed response to a client's channel and accounts for its bytes. Each
 * call first runs RequestHandlerJob.checkSlowConnection to decide whether to abort. It then checks
 * a shared counter for a lagging client, frames the data with the fixed arrays and its length, and
 * reports the framed size to the auth manager.
 */
package app.network

import app.plugin.CloseablePlugin
import io.ktor.utils.io.ByteChannel
import java.util.concurrent.atomic.AtomicLong

class ChunkWriter(
    private val channel: ByteChannel,
    private val byteCounter: AtomicLong,
    private val logger: CloseablePlugin,
    private val clientId: String,
    private val ctx: ServerContext,
    private val remoteAddress: String,
    private val port: Int,
    private val chunkA: ByteArray,
    private val chunkC: ByteArray,
    private val chunkE: ByteArray,
) {

    suspend operator fun invoke(pair: Pair<Long, ByteArray>) {
        val (totalBytesSent, data) = pair
        val authManager = ctx.authManager

        // if this connection is already dead or blocked, drop out here
        if (RequestHandlerJob.checkSlowConnection(
                ctx, remoteAddress, clientId, port, channel
            )
        ) return

        // a counter lagging 5 or more behind the reported total means a slow client
        if (totalBytesSent - byteCounter.incrementAndGet() >= 5) {
            val log = "Slow connection. Client: $clientId"
            logInfo(buildLog("onEach", logger, log))

            // mark this connection as slow
            byteCounter.set(totalBytesSent)
            val client = authManager.clients[clientId]
            if (client != null) {
                val connectionKey = "$remoteAddress:$port"
                client.entries[connectionKey]?.let { conn ->
                    if (!conn.closing.get()) {
                        conn.ready.set(true)
                    }
                }
            } else {
                logError(
                    buildLog(
                        "setSlowConnection", authManager,
                        "No client found: $clientId"
                    ), IllegalStateException("setSlowConnection: No client found: $clientId")
                )
            }
        }

        val chunkB = data.size.toString().toByteArray(Charsets.UTF_8)

        channel.writeFully(chunkA, chunkA.size)
        channel.writeFully(chunkB, chunkB.size) // length of data as decimal text
        channel.writeFully(chunkC, chunkC.size)
        channel.writeFully(chunkC, chunkC.size)
        channel.writeFully(data, data.size)
        channel.writeFully(chunkC, chunkC.size)
        channel.writeFully(chunkE, chunkE.size)

        val metadataBytes = chunkA.size + chunkB.size
        // chunkC is counted three times to match its three writes. With 1234 bytes of data, chunkB
        // is the 4 bytes "1234", and the total is chunkA + 4 + 3 × chunkC + 1234 + chunkE.
        val responseBytes = chunkC.size * 3 + data.size + chunkE.size
        val byteCount = metadataBytes + responseBytes

        authManager.setNextBytes(
            port, byteCount,
            clientId, remoteAddress
        )
    }

}
