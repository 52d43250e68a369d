/*
 * Stand-in for com.ldyt.mirror (the app maker's screen-mirroring module, not served by any
 * registry): a small working replacement of its streamer. It captures the screen through a
 * MediaProjection into an ImageReader, encodes each frame as JPEG and serves the frames as a
 * multipart MJPEG stream (multipart/x-mixed-replace) over HTTP with the Ktor server on the class
 * path. The app's own server classes are not used: stubs compile beside the app even while those
 * are left out.
 */
package com.ldyt.mirror.internal

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.ldyt.mirror.MjpegModuleService
import io.ktor.http.ContentType
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeStringUtf8
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Streams the screen of [service]. [projection], [helper] and [settings] are what the app's Koin
 * module hands over (the MediaProjection, its streaming helper and its settings); only a
 * MediaProjection among them is used here. [start] binds the HTTP server and starts capturing;
 * [stop] ends both.
 */
class MjpegStreamer(
    private val service: MjpegModuleService,
    private val projection: Any?,
    private val helper: Any?,
    private val settings: Any?,
) : StateMachine() {

    /** The latest encoded frame; clients are sent each new one. */
    val frames = MutableStateFlow<Frame?>(null)

    /** Number of frames encoded since [start]. */
    val frameCount = AtomicInteger(0)

    /** Number of HTTP clients currently reading the stream. */
    val clients = AtomicInteger(0)

    /** JPEG quality 1..100 and scale in percent of the screen size. */
    var jpegQuality = 80
    var scalePercent = 100

    var port: Int = -1
        private set

    private var server: ApplicationEngine? = null
    private var thread: HandlerThread? = null
    private var reader: ImageReader? = null
    private var display: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null

    class Frame(val id: Int, val jpeg: ByteArray)

    /** Starts the server on [port] (0 picks a free one) and, with a projection, the capture. */
    @Synchronized
    fun start(port: Int, mediaProjection: MediaProjection? = projection as? MediaProjection) {
        if (server == null) {
            val engine = embeddedServer(CIO, port = port, host = "0.0.0.0") {
                routing {
                    get("/") { call.respondText(INDEX_HTML, ContentType.Text.Html) }
                    get(STREAM_PATH) {
                        clients.incrementAndGet()
                        try {
                            call.respondBytesWriter(ContentType.parse("multipart/x-mixed-replace; boundary=$BOUNDARY")) {
                                var last = -1
                                while (true) {
                                    val frame = frames.filterNotNull().first { it.id != last }
                                    last = frame.id
                                    writeStringUtf8("--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${frame.jpeg.size}\r\n\r\n")
                                    writeFully(frame.jpeg, 0, frame.jpeg.size)
                                    writeStringUtf8("\r\n")
                                    flush()
                                }
                            }
                        } finally {
                            clients.decrementAndGet()
                        }
                    }
                }
            }
            engine.start(wait = false)
            server = engine
            this.port = kotlinx.coroutines.runBlocking { engine.resolvedConnectors().first().port }
            Log.i(TAG, "MJPEG server on port ${this.port}")
        }
        if (mediaProjection != null && this.mediaProjection == null) {
            startCapture(mediaProjection)
        }
    }

    private fun startCapture(mediaProjection: MediaProjection) {
        val metrics = service.resources.displayMetrics
        val width = (metrics.widthPixels * scalePercent / 100).coerceAtLeast(1)
        val height = (metrics.heightPixels * scalePercent / 100).coerceAtLeast(1)
        val handlerThread = HandlerThread("MjpegCapture").also { it.start() }
        val handler = Handler(handlerThread.looper)
        val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        imageReader.setOnImageAvailableListener({ r ->
            val image = try { r.acquireLatestImage() } catch (e: Exception) { null } ?: return@setOnImageAvailableListener
            try {
                val plane = image.planes[0]
                val rowPadding = plane.rowStride - plane.pixelStride * image.width
                val bitmap = Bitmap.createBitmap(image.width + rowPadding / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
                bitmap.copyPixelsFromBuffer(plane.buffer)
                submit(bitmap)
            } catch (e: Exception) {
                Log.w(TAG, "frame dropped", e)
            } finally {
                image.close()
            }
        }, handler)
        this.mediaProjection = mediaProjection
        thread = handlerThread
        reader = imageReader
        display = mediaProjection.createVirtualDisplay(
            "MjpegMirror", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, null, handler
        )
    }

    /** Encodes [bitmap] as JPEG and hands it to the clients as the next frame. */
    fun submit(bitmap: Bitmap) {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)
        frames.value = Frame(frameCount.incrementAndGet(), out.toByteArray())
    }

    @Synchronized
    fun stop() {
        display?.release()
        display = null
        reader?.close()
        reader = null
        thread?.quitSafely()
        thread = null
        mediaProjection?.stop()
        mediaProjection = null
        server?.stop(100, 500)
        server = null
        port = -1
        frames.value = null
    }

    val isRunning: Boolean
        get() = server != null

    /** A state change from the app (a setting or the network changed). It is only logged: this replacement has no settings of its own to re-apply. */
    override fun onStateChange(change: Any?) {
        Log.i(TAG, "state change $change")
    }

    /** The address of the MJPEG stream on this device, for a TV to open. */
    fun streamUrl(host: String): String = "http://$host:$port$STREAM_PATH"

    companion object {
        const val TAG = "MjpegStreamer"
        const val STREAM_PATH = "/stream.mjpeg"
        const val BOUNDARY = "mjpegframe"
        private const val INDEX_HTML =
            "<html><body style=\"margin:0;background:#000\"><img style=\"width:100%\" src=\"$STREAM_PATH\"></body></html>"
    }
}
