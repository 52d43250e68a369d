package ldyt.tvremote.free.universal.control.ui.roku.webcast

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoLink
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import standin.tv.RokuStandIn
import java.net.InetAddress

/** A video link cast from the Roku browser screen reaches the Roku: the app's receiver channel is launched with the link's URL; without Wi-Fi nothing is cast and the user is told; without a connected Roku the screen closes. */
@RunWith(RobolectricTestRunner::class)
class RokuWebCastWebActivityTest {
    private val roku = RokuStandIn()
    private val context = RuntimeEnvironment.getApplication()
    private val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val url = "http://videos.example/clip.mp4"

    @Before
    fun start() {
        // Started per test in start() and stopped in stop(), so each test sees only its own
        // requests.
        roku.start(RokuStandIn.ECP_PORT)
    }

    @After
    fun stop() {
        roku.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) = testing.waitFor(200, 100, 50, done)

    /** The Roku browser screen, opened on a page while the app's current controller is the connected Roku. */
    private fun browser(): RokuWebCastWebActivity {
        // Registered before connecting so the Roku has the channel whose id the cast launches.
        roku.addChannel(RokuSession.RECEIVER_CHANNEL_ID, "Receiver")
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuWebCastWebActivity::class.java,
            Intent(context, RokuWebCastWebActivity::class.java).putExtra("search", "http://videos.example/page"))
        // Switched on the not-yet-created activity and then the looper is idled, so setup already
        // finds the connected session.
        screen.get().appViewModel().switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        return screen.setup().get()
    }

    @Test
    fun aVideoLinkIsPlayedByTheReceiverChannel() {
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
        val page = browser()

        page.castLink(VideoLink("clip", url, "", -1, -1, false))
        waitFor { roku.media() != null }
        // The URL must arrive as parameter u of the media request; the full received log is the
        // failure message.
        assertEquals(roku.received().toString(), url, roku.media()?.get("u"))
        // Exactly one launch is expected, and its target is the channel id followed by a query
        // string.
        assertTrue(roku.launches().toString(), roku.launches().single().startsWith(RokuSession.RECEIVER_CHANNEL_ID + "?"))
    }

    @Test
    fun withoutWifiNothingIsCastAndTheUserIsTold() {
        val page = browser()
        // Wi-Fi is turned off after setup, so only castLink sees it disabled.
        @Suppress("DEPRECATION") wifi.setWifiEnabled(false)

        page.castLink(VideoLink("clip", url, "", -1, -1, false))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast())
        // No launch on the Roku shows that nothing was cast.
        assertTrue(roku.launches().toString(), roku.launches().isEmpty())
    }

    @Test
    fun withoutAConnectedRokuTheScreenCloses() {
        // Built without switchController, so the activity is set up with no connected Roku.
        val page = Robolectric.buildActivity(RokuWebCastWebActivity::class.java,
            Intent(context, RokuWebCastWebActivity::class.java).putExtra("search", "http://videos.example/page")).setup().get()
        assertTrue(page.isFinishing)
        assertNull(page.controller)
    }
}
