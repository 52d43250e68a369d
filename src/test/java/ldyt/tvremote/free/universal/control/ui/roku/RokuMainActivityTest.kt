/*
 * Connects a RokuSession to the RokuStandIn on port 8060 of the local host and makes it the
 * current controller before the activity is set up. It then clicks the home button of the
 * RemoteControlFragment and waits until the RokuStandIn has recorded a Home key. The RokuStandIn
 * starts when the test instance is built and is stopped, along with Koin, afterwards.
 */
package ldyt.tvremote.free.universal.control.ui.roku

import android.os.Looper
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import n8.RemoteControlFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.RokuStandIn
import java.time.Duration

/** On the Roku remote page, a tap on the home button reaches the Roku as an ECP keypress. */
@RunWith(RobolectricTestRunner::class)
class RokuMainActivityTest {
    private val roku = RokuStandIn().apply { start(8060) }

    @After
    fun stop() {
        roku.stop()
        stopKoin()
    }

    /**
     * Returns as soon as done() holds, or silently after 400 rounds; the assertions that follow
     * are what fail on a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun homeButtonReachesTheRoku() {
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        // connect() suspends, so runBlocking completes it before the screen is built.
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuMainActivity::class.java)
        // The controller is switched on the not-yet-created activity and the looper is idled, so
        // the page already sees the session in its first lifecycle callbacks.
        screen.get().appViewModel().switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.setup().get()
        // The fragment is added after setup, so the fragment manager is polled.
        idleUntil { page.supportFragmentManager.fragments.any { it is RemoteControlFragment } }
        val remote = page.supportFragmentManager.fragments.filterIsInstance<RemoteControlFragment>().single()

        remote.homeButton!!.performClick()
        idleUntil { roku.keys().contains("Home") }
        // The received key list is the failure message, so a miss shows what did reach the Roku.
        assertTrue(roku.keys().toString(), roku.keys().contains("Home"))
        // Back on the remote page leaves the screen.
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
