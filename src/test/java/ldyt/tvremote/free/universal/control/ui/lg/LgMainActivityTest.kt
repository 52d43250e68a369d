/*
 * Tests the LG screen against an LgStandIn started on SSAP_PORT when the test instance is built.
 * pairedScreen creates an LgTvController through DeviceConnectionFactory, switches the view model
 * to it and sets up the screen, then connects and sends the PIN that lg shows. page<T>() walks the
 * whole fragment tree to find a fragment of type T with a view. Tests click keys and then poll
 * lg's records of buttons, launches, URIs, typed text and screen state. stop() clears the
 * factory's lgConnections map, which holds connections across tests.
 */
package ldyt.tvremote.free.universal.control.ui.lg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.tv.DeviceConnectionFactory
import app.tv.LgTvController
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.lg.remote.LgRemoteButton2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import remote.lg.keys.RemoteControlFragment2
import remote.lg.keys.RemoteFragment
import standin.tv.LgStandIn
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.search.PopupDialog
import app.search.SearchDialog
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.FrameLayout
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.view.RemoteTabView

/** On the LG remote page, the number pad, the menu keys, the keyboard and the power key (screen off/on) reach the LG TV. */
@RunWith(RobolectricTestRunner::class)
class LgMainActivityTest {
    /**
     * Started at construction, so the TV is listening before any test connects.
     */
    private val lg = LgStandIn().apply { start(LgStandIn.SSAP_PORT) }
    /**
     * Only built here; each test calls setup() itself, and pairedScreen does so after switching
     * the controller.
     */
    private val screen = Robolectric.buildActivity(LgMainActivity::class.java)

    @After
    fun stop() {
        // Cleared so connections from this test do not remain in the factory for the next one.
        DeviceConnectionFactory.lgConnections.clear()
        lg.stop()
        stopKoin()
    }

    /**
     * Many calls ignore its result and assert the state afterwards, so a timeout shows up as that
     * assertion's failure.
     */
    private fun waitFor(done: () -> Boolean) = testing.waitUntil(20_000, 100, 50, done)

    private fun fragments(f: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        // Only added fragments are descended into, since an unattached fragment's
        // childFragmentManager throws; parents come before their children in the list.
        fun walk(list: List<Fragment>) { list.forEach { all += it; if (it.isAdded) walk(it.childFragmentManager.fragments) } }
        walk(f.supportFragmentManager.fragments)
        return all
    }

    private inline fun <reified T : Fragment> page(): T {
        // Waits until some T has a view, then returns the first T in walk order.
        waitFor { fragments(screen.get()).any { it is T && it.view != null } }
        return fragments(screen.get()).filterIsInstance<T>().first()
    }

    /** The LG screen adopts the app's paired LG controller (the TV's PIN typed in). */
    private fun pairedScreen(): LgTvController = runBlocking {
        val tv = TvDevice(name = "LG", ip = "127.0.0.1", uuid = "lg-1", nickname = "Hall", deviceType = DeviceType.LG)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as LgTvController
        // Switched before setup so the screen is created with this controller; connecting after
        // setup means the screen is already showing while pairing happens.
        screen.get().universalViewModel().switchController(session)
        screen.setup()
        session.connect()
        // lg shows a PIN only after the connect request, and sendText delivers it.
        waitFor { lg.pin() != null }
        session.sendText(lg.pin())
        waitFor { session.isConnected() }
        session
    }

    /** The PIN typed into the screen's PIN dialog and confirmed pairs the TV, and the dialog and the loading popup close. */
    @Test
    fun theConfirmedPinClosesThePinDialog() {
        testing.onWifi()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen is asked to connect an LG device, and the Intent it starts is used to
        // build LgMainActivity.
        home.connectDevice(TvDevice(name = "LG", ip = "127.0.0.1", uuid = "lg-1", nickname = "Hall", deviceType = DeviceType.LG))
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(LgMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val session = page.connectedDevice!!
        // Waits for both the PIN and the screen's dialog before typing into it.
        waitFor { lg.pin() != null && page.dialog?.isShowing == true }
        page.dialog!!.binding!!.input.setText(lg.pin())
        page.dialog!!.binding!!.confirmButton.performClick()
        // The assertions below repeat these conditions, because waitFor's result is ignored here.
        waitFor { session.isConnected() && page.dialog?.isShowing == false }
        assertTrue(session.isConnected())
        assertFalse(page.dialog!!.isShowing)
        // == true treats a null pairingHelper as not showing.
        assertFalse(page.pairingHelper?.isShowing == true)
    }

    /** With the built-in banner positions (all on), the banner is back on the remote page after a trip to the apps tab. */
    @Test
    fun theRemotePageShowsItsBannerAfterATabSwitch() {
        val lgScreen = screen.setup().get()
        val tabs = lgScreen.findViewById<RemoteTabView>(R.id.tab_view).binding
        // A trip to the apps tab and back, after which the frame must be visible again.
        tabs.appTab.performClick()
        tabs.remoteTab.performClick()
        assertEquals(View.VISIBLE, lgScreen.findViewById<FrameLayout>(R.id.frame).visibility)
    }

    @Test
    fun numberPadKeyAndLiveTvReachTheTv() {
        pairedScreen()
        // Pager page 1 holds the number pad fragment.
        page<RemoteControlFragment2>().pager!!.setCurrentItem(1, false)
        val pad = page<LgRemoteButton2Fragment>()
        pad.binding!!.button7.performClick()
        waitFor { lg.buttons().isNotEmpty() }
        // The exact one-item list shows the key was sent once.
        assertEquals(listOf("7"), lg.buttons())
        pad.binding!!.remoteLiveTv.performClick()
        waitFor { lg.launches().isNotEmpty() }
        assertEquals(listOf("com.webos.app.livetv"), lg.launches())
    }

    @Test
    fun guideAndAnInputPickedFromTheInputListReachTheTv() {
        pairedScreen()
        val keys = page<RemoteFragment>()
        // Waiting for the first launch before pressing the next key fixes the launch order checked
        // at the end.
        keys.getButton5()!!.performClick()
        waitFor { lg.launches().isNotEmpty() }
        keys.getButton9()!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is PopupDialog }
        val inputs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(2131297008)!!
        // measure(0, 0) uses UNSPECIFIED in both directions; the layout binds rows so position 1
        // has a holder.
        inputs.measure(0, 0); inputs.layout(0, 0, 1000, 1000)
        inputs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { lg.launches().size > 1 }
        // The guide launch comes first, then the input chosen from row 1.
        assertEquals(listOf("com.webos.app.tvuserguide", "standin.input.hdmi2"), lg.launches())
    }

    @Test
    fun thePowerKeyTurnsTheScreenOffAndOnAgain() {
        val session = pairedScreen()
        val power = page<RemoteControlFragment2>().powerButton!!
        assertTrue("the LG page shows the key", power.isShown)
        power.performClick()
        // The app has read the TV's new state too before the next press.
        waitFor { !lg.screenOn() && !session.screenOn.get() }
        assertTrue(lg.uris().contains("ssap://com.webos.service.tvpower/power/turnOffScreen"))
        assertFalse(lg.screenOn())
        // The second press comes after session.screenOn has gone false, so it is expected to send
        // turnOnScreen.
        power.performClick()
        waitFor { lg.screenOn() }
        assertTrue(lg.uris().contains("ssap://com.webos.service.tvpower/power/turnOnScreen"))
        assertTrue(lg.screenOn())
    }

    @Test
    fun textTypedAndDeletedOnTheKeyboardReachesTheTv() {
        pairedScreen()
        page<RemoteFragment>().getButton8()!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is SearchDialog }
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(2131296593)!!
        // Each edit is waited on before the next: "a", then "ab", then delete(1, 2) removes the
        // character at index 1, leaving "a"; that deletion must reach lg as deleteCharacters.
        field.append("a"); waitFor { lg.text() == "a" }
        field.append("b"); waitFor { lg.text() == "ab" }
        field.text.delete(1, 2); waitFor { lg.text() == "a" }
        assertEquals("a", lg.text())
        assertTrue(lg.uris().contains("ssap://com.webos.service.ime/deleteCharacters"))
    }
}
