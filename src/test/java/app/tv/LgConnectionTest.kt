/*
 * Pairs an LG controller with a test TV listening on its SSAP port. pairedController() hands the
 * controller to the LG remote screen before the screen is set up, connects, waits for the TV to
 * show a PIN and sends it as text; keys and power-state requests then go over the paired session.
 * The file-wide suppression lets the test use members that Kotlin would otherwise reject as not
 * visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tv

import android.os.Looper
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity
import org.robolectric.Shadows.shadowOf
import standin.tv.LgStandIn
import java.time.Duration

/** An LG TV asks for its on-screen PIN; once the PIN is sent the controller is ready, keys go through the pointer socket and the screen toggles off and on; a wrong PIN does not pair. */
@RunWith(RobolectricTestRunner::class)
class LgConnectionTest {
    private val lg = LgStandIn().apply { start(LgStandIn.SSAP_PORT) }
    /**
     * Only built here; each test calls setup() after the controller has been switched.
     */
    private val screen = Robolectric.buildActivity(LgMainActivity::class.java)

    @After
    fun stop() {
        // Empties the factory's lgConnections, so the next test starts with none from this one.
        DeviceConnectionFactory.lgConnections.clear()
        lg.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) = testing.waitFor(400, 100, 100, done)

    /** The LG remote screen adopts the app's current LG controller; the TV shows a PIN, which is sent as the user types it. */
    private fun pairedController(): LgTvController = runBlocking {
        val tv = TvDevice(name = "LG", ip = "127.0.0.1", uuid = "lg-1", nickname = "Hall", deviceType = DeviceType.LG)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as LgTvController
        // Switched before setup(), so the screen has this controller when it is created.
        screen.get().universalViewModel().switchController(session)
        screen.setup()
        session.connect()
        waitFor { lg.pin() != null }
        // The PIN is shown but not yet sent, so the controller must still be unpaired.
        assertFalse(session.isConnected())
        session.sendText(lg.pin())
        waitFor { session.isConnected() }
        session
    }

    @Test
    fun thePinShownOnTheTvPairsTheController() {
        val session = pairedController()
        assertTrue(session.isConnected())
    }

    @Test
    fun keysGoThroughThePointerSocket() {
        val session = pairedController()
        session.sendKey(KeyAction.UP)
        waitFor { lg.buttons().isNotEmpty() }
        session.sendKey(KeyAction.ENTER)
        waitFor { lg.buttons().size > 1 }
        assertEquals(listOf("UP", "ENTER"), lg.buttons())
    }

    @Test
    fun theScreenTogglesOffAndOn() {
        val session = pairedController()
        // Each call asks for the power state, and ScreenToggleCallback flips the screen, so the
        // first call turns it off and the second turns it back on. Both the TV's state and
        // session.screenOn are checked.
        val toggle = { session.lgClient.sendRequest(RequestMessage("request", "getPowerState",
            "ssap://com.webos.service.tvpower/power/getPowerState", mutableMapOf(), ScreenToggleCallback(session))) }
        toggle()
        waitFor { !lg.screenOn() && !session.screenOn.get() }
        assertFalse(lg.screenOn())
        assertFalse(session.screenOn.get())
        toggle()
        waitFor { lg.screenOn() && session.screenOn.get() }
        assertTrue(lg.screenOn())
        assertTrue(session.screenOn.get())
    }

    @Test
    fun aWrongPinLeavesTheControllerUnpaired() = runBlocking {
        val tv = TvDevice(name = "LG", ip = "127.0.0.1", uuid = "lg-2", nickname = "Hall", deviceType = DeviceType.LG)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as LgTvController
        screen.get().universalViewModel().switchController(session)
        screen.setup()
        session.connect()
        waitFor { lg.pin() != null }
        // The "x" prefix makes the sent PIN wrong while the request still goes out.
        session.sendText("x" + lg.pin())
        waitFor { lg.received().any { it.contains("setPin") } }
        // Runs one second of main-looper time, so any reply posted to the main thread is handled
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The setPin request did reach the TV, yet the controller is still not connected.
        assertTrue(lg.received().any { it.contains("setPin") })
        assertFalse(session.isConnected())
    }
}
