/*
 * Drives the Android TV browser screen end to end against a local TV from testing.startAndroidTv
 * and a local HTTP server that serves a 4096-byte clip. The test pairs an AndroidTvSession by
 * reading the code the TV shows and sending it back as text. It hands that session to the screen's
 * view model before the activity is set up, then clicks a hand-bound link row and checks what
 * CastReceiver recorded. stop() disconnects the session and stops the server, the TV and Koin
 * after each test so the next one starts fresh.
 */
package ldyt.tvremote.free.universal.control.ui.android.webcast

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import app.tv.AndroidTvSession
import app.tv.DeviceConnectionFactory
import com.google.android.gms.cast.framework.media.CastReceiver
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** A video link tapped on the Android TV browser screen is loaded by the Google Cast receiver of the paired TV, which fetches the link's URL. */
@RunWith(RobolectricTestRunner::class)
class AndroidWebCastWebActivityTest {
    private val tv = testing.startAndroidTv()
    /**
     * The clip holds 0, 1, … 127, then -128 … -1, repeating over 4096 entries, since toByte wraps;
     * its size is the byte count the receiver must report.
     */
    private val clip = ByteArray(4096) { it.toByte() }

    /** The web site whose page holds the video: serves the clip. */
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/clip.mp4") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            // An exact positive length makes HttpServer send a fixed-length body rather than a
            // chunked one, so the receiver's byte count can be compared with clip.size.
            exchange.sendResponseHeaders(200, clip.size.toLong())
            exchange.responseBody.use { it.write(clip) }
        }
        start()
    }
    /**
     * Kept in a field so stop() can disconnect it even when an assertion fails midway; it stays
     * null if the test never got that far.
     */
    private var session: AndroidTvSession? = null

    @After
    fun stop() {
        // The ?. skips the disconnect when no session was created.
        session?.disconnect()
        site.stop(0)
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    /**
     * Polls check through the shared helper with fixed arguments and returns whether it came true,
     * which assertTrue then checks with its message.
     */
    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    @Test
    fun aTappedVideoLinkIsLoadedByTheCastReceiver() {
        val context = RuntimeEnvironment.getApplication()
        val device = TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android)
        // The cast holds because the factory is given an Android device; another session type
        // would throw ClassCastException here.
        val session = DeviceConnectionFactory.createConnection(device, context.cacheDir, null) as AndroidTvSession
        this.session = session
        runBlocking { session.connect() }
        assertTrue("the TV shows a code", waitFor { tv.code() != null })
        // The non-null assertion holds because the previous line waited for a code; sending it as
        // text completes the pairing.
        runBlocking { session.sendText(tv.code()!!) }
        assertTrue("paired and connected", waitFor { session.connected.get() })

        val base = "http://127.0.0.1:${site.address.port}"
        val screen = Robolectric.buildActivity(AndroidWebCastWebActivity::class.java,
            Intent(context, AndroidWebCastWebActivity::class.java).putExtra("search", "$base/page.html"))
        // The controller is switched before setup() so the screen is created with a connected TV,
        // and idle() first runs the main-looper work the switch queued; the next assertion checks
        // the screen did not finish itself.
        screen.get().appViewModel().switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.setup().get()
        assertTrue("the screen stays open for a connected Android TV", !page.isFinishing)

        // The page's video, listed in the links panel; the user taps its row.
        val url = "$base/clip.mp4"
        // Setting the list directly puts this clip at position 0, the row bound below.
        page.linkAdapter.setLinks(listOf(VideoLink("clip", url, "", -1, -1, false)))
        // A row is created with a throwaway FrameLayout parent and bound by hand, so its click
        // handler is wired without laying out a RecyclerView.
        val row = page.linkAdapter.createViewHolder(FrameLayout(page), 0)
        page.linkAdapter.bindViewHolder(row, 0)
        // Counting earlier loads keeps loads left over from before the click from satisfying the
        // wait.
        val before = CastReceiver.loads().size
        row.itemView.performClick()

        assertTrue("the receiver was asked to load", waitFor { CastReceiver.loads().size > before })
        val load = CastReceiver.loads().last()
        assertEquals(url, load.url)
        assertEquals(200, load.httpStatus)
        // 4096 bytes shows the whole body was read, not only the headers.
        assertEquals("the receiver fetched the whole video", clip.size.toLong(), load.bytes)
    }
}
