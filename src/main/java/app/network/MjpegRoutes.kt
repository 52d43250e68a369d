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
 * the length, a blank line ([crlf] twice), the JPEG and [crlf]. Blocked addresses get 403.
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
            val remote = call.request.origin.remoteHost
            if (serverContext.authManager.isBlocked(remote)) {
                call.respond(HttpStatusCode.Forbidden)
                return@get
            }
            call.respondBytesWriter(contentType, HttpStatusCode.OK) {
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
                }
            }
        }
    }

    companion object {
        const val STREAM_PATH = "/stream.mjpeg"
    }
}
