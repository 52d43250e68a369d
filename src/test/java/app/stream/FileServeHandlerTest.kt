/*
 * Starts the app's FileServeHandler on a free local port and talks to it over plain HTTP. A file
 * is made available by giving Robolectric's content resolver a stream for a content URI and
 * storing that URI in the "UniversalFile" preference store under a key; the test then fetches it
 * at /file/<key>, whole or with a Range header. The /proxy/<key> route reads a stored http address
 * the same way and relays the upstream's answer. Each test starts the server itself, and both
 * @After methods stop it and Koin.
 */
package app.stream

import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import storage.PreferenceStore
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

/** The local server hands a TV the files the app registered under a key. */
@RunWith(RobolectricTestRunner::class)
class FileServeHandlerTest {
    /** The application starts Koin once per process; each test gets a fresh application. */
    @After
    fun stopDependencyInjection() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Binds port 0 to get a free port number, then closes the socket at once so the handler can
     * bind that same port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val server = FileServeHandler(app, port)
    /**
     * Ten bytes, so a whole response is "0123456789" and every Content-Range total is /10.
     */
    private val bytes = "0123456789".toByteArray()

    private fun register(key: String) {
        // The key ends the URI's path, so each key gets its own URI.
        val uri = Uri.parse("content://media/external/video/media/$key")
        // Each call wraps the bytes in a new input stream, so a second key gets an unread stream
        // of its own.
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        // The handler finds a file by looking up its key in this store; the stored value is the
        // URI's text.
        PreferenceStore(app, "UniversalFile").put(key, uri.toString())
    }

    private fun get(path: String, range: String? = null): HttpURLConnection =
        (URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection).apply {
            // The header is set only when a range is given, so a call without one asks for the
            // whole file.
            if (range != null) setRequestProperty("Range", range)
        }

    @After
    fun stop() = server.stop()

    @Test
    fun servesARegisteredFileWholeAndByRange() {
        server.start()
        register("clip")
        val whole = get("/file/clip")
        assertEquals(200, whole.responseCode)
        assertEquals("0123456789", whole.inputStream.readBytes().decodeToString())

        // A second key is served the same way as the first.
        register("roku_clip")
        // "bytes=4-" is open-ended: it runs from offset 4 to the last byte, 9, so the answer is
        // 206 with six bytes.
        val part = get("/file/roku_clip", "bytes=4-")
        assertEquals(206, part.responseCode)
        assertEquals("bytes 4-9/10", part.getHeaderField("Content-Range"))
        assertEquals("456789", part.inputStream.readBytes().decodeToString())
    }

    @Test
    fun servesTheLastBytesForASuffixRange() {
        server.start()
        register("clip")
        // "bytes=-3" asks for the last three bytes: 10 - 3 = 7, so the range is 7-9.
        val tail = get("/file/clip", "bytes=-3")
        assertEquals(206, tail.responseCode)
        assertEquals("bytes 7-9/10", tail.getHeaderField("Content-Range"))
        assertEquals("789", tail.inputStream.readBytes().decodeToString())
    }

    /** The proxy fetches the stored address with the upstream's own Host and relays its status. */
    @Test
    fun proxyRelaysTheUpstreamStatusAndHost() {
        // Holds the Host header the upstream saw; the handler's thread writes it and the test
        // thread reads it.
        val host = AtomicReference<String>()
        val upstream = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                host.set(exchange.requestHeaders.getFirst("Host"))
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
            start()
        }
        try {
            server.start()
            // Under the proxy route, the stored value is a full http address instead of a content
            // URI.
            PreferenceStore(app, "UniversalFile").put("page", "http://127.0.0.1:${upstream.address.port}/missing")
            assertEquals(404, get("/proxy/page").responseCode)
            // The Host is the upstream's own address and port, not the handler's.
            assertEquals("127.0.0.1:${upstream.address.port}", host.get())
        } finally {
            // Runs even if an assertion fails, so the upstream's port is freed.
            upstream.stop(0)
        }
    }

    @Test
    fun answersNotFoundForAnUnknownKey() {
        server.start()
        // No key named "nothing" was ever stored.
        assertEquals(404, get("/file/nothing").responseCode)
    }
}
