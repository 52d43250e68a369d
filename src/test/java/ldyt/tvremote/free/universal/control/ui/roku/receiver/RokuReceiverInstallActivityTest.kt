/*
 * Opens the receiver install wizard with a connected RokuSession as the current controller and
 * works its welcome page. openWizard builds the session against the RokuStandIn on port 8060,
 * switches the controller before setup, and waits for a WelcomeFragment that has a view. One test
 * clicks next and expects exactly one Select key and the view pager on page 1. The other clicks
 * back and expects the activity to finish with no key sent.
 */
package ldyt.tvremote.free.universal.control.ui.roku.receiver

import android.os.Looper
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.RokuStandIn
import ui.remote.WelcomeFragment
import java.time.Duration

/** "next" on the receiver wizard's welcome page presses SELECT on the Roku and moves the wizard to its next step. */
@RunWith(RobolectricTestRunner::class)
class RokuReceiverInstallActivityTest {
    private val roku = RokuStandIn().apply { start(8060) }

    @After
    fun stop() {
        roku.stop()
        stopKoin()
    }

    /**
     * Returns as soon as done() holds, or silently after 400 rounds of 100 ms looper time plus a
     * 50 ms sleep.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openWizard(): Pair<RokuReceiverInstallActivity, WelcomeFragment> {
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuReceiverInstallActivity::class.java)
        screen.get().appViewModel().switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        val wizard = screen.setup().get()
        // The wait also requires it.view != null, so the requireView calls in the tests cannot
        // throw.
        idleUntil { wizard.supportFragmentManager.fragments.any { it is WelcomeFragment && it.view != null } }
        return wizard to wizard.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().single()
    }

    @Test
    fun nextOnTheWelcomePagePressesSelectAndMovesOn() {
        val (wizard, welcome) = openWizard()
        welcome.requireView().findViewById<android.view.View>(R.id.receiver_next)!!.performClick()
        // Both conditions are polled together, because the key travels over the network while the
        // pager moves on the main thread.
        idleUntil { roku.keys().contains("Select") && wizard.binding.viewpager.currentItem == 1 }
        // Comparing the whole list rather than using contains also catches a repeated or extra
        // key.
        assertEquals(listOf("Select"), roku.keys())
        assertEquals(1, wizard.binding.viewpager.currentItem)
    }

    @Test
    fun backOnTheWelcomePageLeavesTheWizardWithoutAKey() {
        val (wizard, welcome) = openWizard()
        welcome.requireView().findViewById<android.view.View>(R.id.receiver_back)!!.performClick()
        idleUntil { wizard.isFinishing }
        assertTrue(wizard.isFinishing)
        // An empty key list shows that back presses nothing on the Roku.
        assertTrue(roku.keys().isEmpty())
    }
}
