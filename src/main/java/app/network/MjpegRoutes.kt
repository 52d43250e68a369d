package app.network

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.call
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import kotlinx.coroutines.flow.SharedFlow

/**
 * The routes of the MJPEG server (ModuleCallback kind 2): "/" a page showing the stream, and
 * [STREAM_PATH] the stream itself, each frame of [frames] (JPEG bytes) written as one part:
 * [partStart] ("--boundary\r\n"), [partHeader] ("Content-Type: image/jpeg\r\nContent-Length: "),
 * the length, a blank line ([crlf] twice), the JPEG and [crlf]. Blocked addresses and clients
 * not authorized (AuthManager) get 403; a served connection is counted in the server state
 * (AuthManager.addConnection / setNextBytes / closeConnection).
 */
class MjpegRoutes(
    private val serverContext: ServerContext,
    private val application: Application,
    private val contentType: ContentType,
    private val frames: SharedFlow<*>,
    private val partStart: ByteArray,
    private val partHeader: ByteArray,
    private val crlf: ByteArray,
) : Function1<Routing, Unit> {

    override fun invoke(routing: Routing) {
        routing.get("/") {
            call.respondText(
                "<html><body style=\"margin:0;background:#000\"><img style=\"width:100%\" src=\"$STREAM_PATH\"></body></html>",
                ContentType.Text.Html,
            )
        }
        routing.get(STREAM_PATH) {
            val authManager = serverContext.authManager
            val remote = call.request.origin.remoteHost
            val port = call.request.origin.remotePort
            val clientId = call.request.queryParameters[CLIENT_ID] ?: remote
            if (authManager.isBlocked(remote) || !authManager.isAuthorized(clientId)) {
                call.respond(HttpStatusCode.Forbidden)
                return@get
            }
            // The connection is known to the server state while it lasts, so its traffic is
            // counted and it is reported among the clients.
            authManager.addConnection(port, clientId, remote)
            call.respondBytesWriter(contentType, HttpStatusCode.OK) {
                try {
                    frames.collect { frame ->
                        val jpeg = frame as ByteArray
                        writeFully(partStart, 0, partStart.size)
                        writeFully(partHeader, 0, partHeader.size)
                        val length = jpeg.size.toString().toByteArray(Charsets.UTF_8)
                        writeFully(length, 0, length.size)
                        writeFully(crlf, 0, crlf.size)
                        writeFully(crlf, 0, crlf.size)
                        writeFully(jpeg, 0, jpeg.size)
                        writeFully(crlf, 0, crlf.size)
                        flush()
                        authManager.setNextBytes(port, partStart.size + partHeader.size + length.size + crlf.size * 3 + jpeg.size, clientId, remote)
                    }
                } finally {
                    authManager.closeConnection(port, clientId, remote)
                }
            }
        }
    }

    companion object {
        const val STREAM_PATH = "/stream.mjpeg"

        /** Query parameter naming the client (a page may open several streams); the address otherwise. */
        const val CLIENT_ID = "clientId"
    }
}
