/*
 * Handles an incoming streaming request in an interceptor pipeline. invoke reads the client id and
 * the remote host and port from the request. An unauthorized client or a blocked host gets
 * HttpStatus.Rejected; any other request gets a StreamRequestBody built from the shared config,
 * serializer and fixed chunks. The companion's checkSlowConnection is the abort test that
 * ChunkWriter runs before each write.
 */
package app.network

import app.content.ResponseContent
import app.flow.ChunkSource
import app.http.HttpStatus
import app.http.StreamConfig
import app.pipeline.InterceptorContext
import app.plugin.CloseablePlugin
import app.plugin.RequestContext
import io.ktor.utils.io.ByteChannel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RequestHandlerJob(
    private val ctx: ServerContext,
    private val cfg: StreamConfig,
    private val serializer: ChunkSource,
    private val logger: CloseablePlugin,
    private val chunkOkHttp: ByteArray,
    private val chunkJsonHeader: ByteArray,
    private val chunkJsonTrailer: ByteArray,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(call: InterceptorContext) {

        // The cast throws ClassCastException if the pipeline context is not a RequestContext.
        val finalContext = call.context as RequestContext
        val clientId = clientIdOf(finalContext.request)
        val remoteAddress = originOf(finalContext.request).remoteHost
        val threadId = originOf(finalContext.request).remotePort

        val authManager = ctx.authManager

        // Both checks must pass, so an authorized client from a blocked host is still rejected.
        if (!authManager.isClientAuthorized(clientId) || authManager.isBlocked(remoteAddress)) {
            val httpErrorResponse: Any = HttpStatus.Rejected
            // raw content carries its own type; anything else needs the response type recorded
            if (httpErrorResponse !is ResponseContent && httpErrorResponse !is ByteArray) {
                // typeOf keeps the full Kotlin type, so the recorded type info carries both the
                // Java type and the KClass.
                val statusType = typeOf<HttpStatus>()
                setResponseType(
                    finalContext.response,
                    typeInfoOf(statusType.javaType, HttpStatus::class, statusType)
                )
            }
            finalContext.response.pipeline.execute(finalContext, httpErrorResponse)
            return
        }

        val body = StreamRequestBody(
            cfg, serializer, logger, clientId, threadId, ctx, remoteAddress,
            chunkOkHttp, chunkJsonHeader, chunkJsonTrailer
        )

        finalContext.response.pipeline.execute(finalContext, body)
    }

    companion object {
        /**
         * A function to check if a connection is blocked or closed.
         * @return `true` if the connection should be aborted, otherwise `false`.
         */
        fun checkSlowConnection(
            ctx: ServerContext, remoteAddress: String, clientId: String,
            port: Int, channel: ByteChannel
        ): Boolean {

            // The channel is checked first, so a closed channel aborts without asking the auth
            // manager.
            if (!channel.isClosedForWrite && !ctx.authManager.isBlocked(remoteAddress)) {
                val authManager = ctx.authManager
                val client = authManager.clients[clientId]
                if (client != null) {
                    // Entries are keyed as "host:port", the same key ChunkWriter uses when it
                    // marks a slow connection.
                    val connectionKey = "$remoteAddress:$port"
                    val conn = client.entries[connectionKey]
                    if (conn != null && !conn.closing.get()) {
                        return false // known connection, not marked for closing
                    }
                }
            }

            return true // closed, blocked, unknown or marked for closing
        }
    }

}
