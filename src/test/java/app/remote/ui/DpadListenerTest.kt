/*
 * Runs RokuMainActivity under Robolectric against a RokuStandIn on ECP_PORT, started through
 * testing.startOnAppPort before each test. rokuScreen creates a RokuSession from the factory,
 * connects it, switches the activity's view model to it before setup(), and waits for the
 * RemoteControlFragment's view. swipeRight then feeds the touch pad a down event, two moves and an
 * up. With pro set through an owned lifetime purchase, the swipe arrives as key Right. Without pro
 * it starts SubscribeActivity with source touchpad. With the server stopped and no connect, it
 * only shows the not-connected toast.
 */
package app.remote.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.favorites.defaults.DefaultFavorites
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import com.android.billingclient.api.BillingStandIn
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import n8.RemoteControlFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.tv.RokuStandIn

/**
 * A swipe on the Roku remote page's touch pad reaches the Roku as that direction's key when the user has
 * pro, and opens the paywall (source touchpad) instead while remote config "remote_icon" holds the touch pad
 * for pro users and the user has none.
 */
@RunWith(RobolectricTestRunner::class)
class DpadListenerTest {
    /**
     * Constructed per test instance but only started in start(), so the port is held just for one
     * test.
     */
    private val roku = RokuStandIn()

    /** ECP's port is the app's. */
    @Before
    fun start() = testing.startOnAppPort { roku.start(RokuStandIn.ECP_PORT) }

    @After
    fun stop() {
        roku.stop()
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    /** The Roku screen of a connected Roku, on its remote page. */
    private fun rokuScreen(): RokuMainActivity {
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        // Connected before the activity exists, so the remote page opens on a connected session.
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuMainActivity::class.java)
        // Switched before setup() so the activity's first lifecycle pass already sees this
        // session.
        screen.get().appViewModel().switchController(session)
        val page = screen.setup().get()
        // The fragment's view is made after setup returns, so the test polls for it.
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is RemoteControlFragment && it.view != null } })
        return page
    }

    private fun touchPad(page: RokuMainActivity): View =
        page.supportFragmentManager.fragments.filterIsInstance<RemoteControlFragment>().single().touchPadBinding!!.rokuTouchPad.root

    /** A quick swipe from left to right, as a finger makes it. */
    private fun swipeRight(pad: View) {
        // All events share one downTime, and eventTime steps 10 ms apart. The finger moves from x
        // 20 to 320 in 30 ms while y drifts from 100 to 105, so the motion is plainly rightward.
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 100f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, 102f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 220f, 104f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 320f, 105f, 0))
    }

    @Test
    fun aSwipeRightReachesTheRokuForAProUser() {
        // An owned lifetime purchase, which the app's restore of purchases turns into pro.
        testing.ownPurchase("universal_an_lifetime_pro")
        val page = rokuScreen()
        // Starts the purchase restore that turns the owned product into pro; the swipe waits until
        // DefaultFavorites.isEnabled is true.
        page.appViewModel().initBilling { }
        assertTrue(waitFor { DefaultFavorites.isEnabled() })

        swipeRight(touchPad(page))
        // The keys received serve as the failure message, so a miss shows what arrived instead.
        assertTrue(roku.keys().toString(), waitFor { roku.keys().contains("Right") })
        // No activity started: a pro swipe does not go through the paywall.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun aSwipeOpensThePaywallWithoutPro() {
        val page = rokuScreen()
        swipeRight(touchPad(page))
        val paywall = shadowOf(page).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, paywall.component!!.className)
        assertEquals(ProSource.touchpad, paywall.getSerializableExtra("proSource"))
    }

    @Test
    fun aSwipeWithoutAConnectedRokuOnlySaysSo() {
        // The server is stopped and connect() is never called, so the session stays unconnected.
        roku.stop()
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val screen = Robolectric.buildActivity(RokuMainActivity::class.java)
        screen.get().appViewModel().switchController(DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession)
        val page = screen.setup().get()
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is RemoteControlFragment && it.view != null } })

        swipeRight(touchPad(page))
        // The toast matches the string resource and no paywall follows, so without a connection
        // the paywall is not reached even though the user is not pro.
        assertEquals(page.getString(R.string.device_not_connected), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
