/*
 * Runs LgWebCastWebActivity against an LgStandIn started fresh before each test. browser() creates
 * an LgTvController through the factory, switches the view model to it, pairs it with the PIN lg
 * shows, and only then sets up the screen. The success test first points UPnP discovery at a DLNA
 * endpoint answered by lg and waits for a loopback renderer with an AV transport service. The
 * failure test runs no discovery, so no renderer is known. stop() undoes the process-wide
 * discovery, system property and factory connections.
 */
package ldyt.tvremote.free.universal.control.ui.lg.webcast

import android.content.Intent
import app.discovery.DiscoveryManager
import app.tv.DeviceConnectionFactory
import app.tv.LgTvController
import devices.DeviceUtils
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoLink
import lgcast.LinkSelectedAction
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.tv.LgStandIn

/** A video link cast from the LG browser screen goes by DLNA to the TV's renderer: SetAVTransportURI with the link, then Play; without a renderer that answers, the cast fails and the user is told. */
@RunWith(RobolectricTestRunner::class)
class LgWebCastWebActivityTest {
    private val lg = LgStandIn()

    @Before
    fun start() {
        lg.start(LgStandIn.SSAP_PORT)
    }

    @After
    fun stop() {
        // Discovery and the SSDP target property are process-wide, so both are reset to keep the
        // next test from seeing this renderer.
        DiscoveryManager.stopDiscovery()
        System.clearProperty("upnp.ssdp.targets")
        DeviceConnectionFactory.lgConnections.clear()
        lg.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) = testing.waitFor(200, 100, 50, done)

    /** The LG browser screen, opened on a page while the app's current controller is the paired LG TV. */
    private fun browser(): LgWebCastWebActivity {
        val context = RuntimeEnvironment.getApplication()
        val tv = TvDevice(name = "LG", ip = "127.0.0.1", uuid = "lg-1", nickname = "Hall", deviceType = DeviceType.LG)
        // Cast to LgTvController because the device type is LG.
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as LgTvController
        val screen = Robolectric.buildActivity(LgWebCastWebActivity::class.java,
            Intent(context, LgWebCastWebActivity::class.java).putExtra("search", "http://videos.example/page"))
        // Switched before pairing and setup, so the screen uses this controller.
        screen.get().appViewModel().switchController(session)
        runBlocking { session.connect() }
        waitFor { lg.pin() != null }
        runBlocking { session.sendText(lg.pin()) }
        waitFor { session.isConnected() }
        // Setup comes after pairing, so the screen is created with a connected controller.
        return screen.setup().get()
    }

    @Test
    fun aVideoLinkIsSetAndPlayedOnTheRenderer() {
        // The app's UPnP discovery finds the TV's renderer.
        System.setProperty("upnp.ssdp.targets", "127.0.0.1:" + lg.answerDlna(0))
        // answerDlna(0) returns the port it listens on, set as host:port in the property above
        // before discovery starts.
        DiscoveryManager.startDiscovery()
        waitFor { DiscoveryManager.controlPoint.deviceList.any { DeviceUtils.getIp(it) == "127.0.0.1" && it.getService(LinkSelectedAction.AV_TRANSPORT) != null } }
        val page = browser()

        val url = "http://videos.example/clip.mp4"
        page.castLink(VideoLink("clip", url, "", -1, -1, false))
        // Play follows SetAVTransportURI, so PLAYING is awaited last; the assertion message lists
        // the actions lg received.
        waitFor { lg.transportState() == "PLAYING" }
        assertEquals(lg.dlnaActions().toString(), url, lg.transportUri())
        assertEquals("PLAYING", lg.transportState())
    }

    @Test
    fun withoutAnAnsweringRendererTheCastFails() {
        // No discovery runs in this test, so no renderer is found.
        val page = browser()

        page.castLink(VideoLink("clip", "http://videos.example/clip.mp4", "", -1, -1, false))
        // Waits for any toast, then requires that it is msg_cast_fail and that lg received no DLNA
        // action.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.msg_cast_fail), ShadowToast.getTextOfLatestToast())
        assertTrue(lg.dlnaActions().toString(), lg.dlnaActions().isEmpty())
    }
}
