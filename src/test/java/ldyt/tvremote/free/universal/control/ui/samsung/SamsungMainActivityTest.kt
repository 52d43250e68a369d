package ldyt.tvremote.free.universal.control.ui.samsung

import android.os.Looper
import app.tv.ConnectionSession
import app.ui.binding.ActionButtonsBinding
import app.ui.binding.GridButtonsBinding
import app.tv.DeviceConnectionFactory
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.SamsungStandIn
import java.util.concurrent.Executors

/** The token a Samsung TV grants on the Samsung remote page is saved in the device row and lets the saved TV in again without the allow prompt. */
@RunWith(RobolectricTestRunner::class)
class SamsungMainActivityTest {
    private val samsung = SamsungStandIn().apply { start(8001) }

    @After
    fun stop() {
        samsung.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) = testing.waitUntil(20_000, 100, 50, done)

    /** Opens the Samsung screen with a session to the stand-in as the current controller (the screen connects it). */
    private fun open(): Pair<SamsungMainActivity, ConnectionSession> {
        val tv = TvDevice(name = "Samsung", ip = "127.0.0.1", uuid = "s-1", nickname = "Hall", deviceType = DeviceType.Samsung)
        val session = runBlocking { DeviceConnectionFactory.createConnection(tv, null, "Remote") } as ConnectionSession
        val screen = Robolectric.buildActivity(SamsungMainActivity::class.java)
        screen.get().universalViewModel().switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        return screen.setup().get() to session
    }

    @Test
    fun theGrantedTokenIsSavedAndReused() {
        val (screen, _) = open()
        val model = screen.universalViewModel()
        val saved = { Executors.newSingleThreadExecutor().submit<List<TvDevice>> { model.getAppDatabase().tvDeviceDao().getAllDevices() }.get() }
        waitFor { saved().any { !it.authToken.isNullOrEmpty() } }
        val row = saved().single()
        assertTrue(row.authToken.orEmpty().isNotEmpty())

        // The TV no longer lets new clients in; the saved TV is let in by its token.
        samsung.setAllow(false)
        val again = runBlocking { DeviceConnectionFactory.createConnection(row, null, "Remote") } as ConnectionSession
        runBlocking { again.connect() }
        waitFor { again.connected.get() }
        assertTrue(again.connected.get())
    }

    /** The screen's remote page sends its keys, the number pad's digits and the d-pad to the TV. */
    @Test
    fun theRemotePageKeysReachTheTv() {
        val (screen, session) = open()
        waitFor { session.connected.get() }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SamsungRemoteFragment>().single()
        page.getPowerButton()!!.performClick()
        val pad = page.getTouchPadBinding()!!
        (pad.second as GridButtonsBinding).button7.performClick()
        (pad.third as ActionButtonsBinding).actionButton2.performClick()
        // Each key is sent on its own background task, so they may arrive in any order.
        waitFor { samsung.keys().size >= 3 }
        assertEquals(setOf("KEY_HOME", "KEY_7", "KEY_ENTER"), samsung.keys().toSet())
    }

    /** The page opens on its d-pad; its Numbers tab shows the number pad in the d-pad's place, and a digit reaches the TV. */
    @Test
    fun theNumbersTabShowsTheNumberPad() {
        val (screen, session) = open()
        waitFor { session.connected.get() }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SamsungRemoteFragment>().single()
        val pad = page.getTouchPadBinding()!!
        val digits = pad.second as GridButtonsBinding
        val dpad = (pad.third as ActionButtonsBinding).root
        assertTrue(dpad.isShown)
        assertFalse(digits.root.isShown)

        page.getLogoView()!!.performClick()
        waitFor { digits.root.isShown }
        assertTrue(digits.root.isShown)
        assertFalse(dpad.isShown)
        digits.button3.performClick()
        waitFor { samsung.keys().isNotEmpty() }
        assertEquals(listOf("KEY_3"), samsung.keys())
    }
}
