package remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.net.wifi.NetworkStateMonitor
import app.search.ConfirmDialog2
import app.tv.AndroidTvSession
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.tv.AndroidTvStandIn

/**
 * An Android TV that goes away (its remote socket closes) is handled by its open remote
 * page (DeviceActionHandler kind 0): off Wi-Fi the page turns from connected to not connected; on
 * Wi-Fi it tries the TV again.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceActionHandlerTest {
    private val tv = testing.startAndroidTv()
    private var tvAgain: AndroidTvStandIn? = null
    private var screen: AndroidMainActivity? = null

    @After
    fun stop() {
        screen?.castSession?.disconnect()
        tvAgain?.stop()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 50, 50, check)

    /** The system tells the application's network callback that the phone is (or is not) on Wi-Fi. */
    private fun wifi(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork!!
        val transport = if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
        assertEquals(on, NetworkStateMonitor.wifiState.value)
    }

    /** Opens the TV's remote page from the home screen and pairs it by the code the TV shows. */
    private fun pairedPage(): AndroidMainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.connectDevice(TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-lost", nickname = "Lounge", deviceType = DeviceType.Android))
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(AndroidMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { screen = it }
        assertTrue(waitFor { tv.code() != null && page.confirmDialog?.isShowing == true })
        val dialog = page.confirmDialog as ConfirmDialog2
        dialog.binding!!.input.setText(tv.code())
        dialog.binding!!.confirmButton.performClick()
        val session = page.castSession as AndroidTvSession
        assertTrue("paired and connected", waitFor { session.connected.get() && session.remote.isConnected })
        return page
    }

    @Test
    fun offWifiATvThatGoesAwayLeavesItsPageNotConnected() {
        wifi(false)
        val page = pairedPage()
        val session = page.castSession as AndroidTvSession
        val icon = AndroidMainActivity.getIconView(page)!!
        val connecting = AndroidMainActivity.getLottieView(page)!!
        assertTrue("connected look", waitFor { icon.visibility == View.VISIBLE && icon.isSelected && connecting.visibility == View.GONE })

        // Off Wi-Fi the page goes idle: the TV icon, unselected, without the connecting animation
        // (the connected look matches all but the selection, so the wait includes it).
        tv.stop()
        assertTrue("the page shows it is not connected", waitFor { !session.connected.get() && icon.visibility == View.VISIBLE && !icon.isSelected && connecting.visibility == View.GONE })
    }

    @Test
    fun onWifiThePageTriesTheTvAgain() {
        val page = pairedPage()
        wifi(true)

        // The TV restarts on the same ports (the page hears of the loss only once the main looper runs,
        // so the new TV is listening by then); it has forgotten the phone, so trying again asks for a new code.
        val pairingPort = tv.pairingPort()
        val remotePort = tv.remotePort()
        tv.stop()
        tvAgain = AndroidTvStandIn().apply { start(pairingPort, remotePort) }
        assertTrue("the page connects again and the TV shows a new code", waitFor { tvAgain!!.code() != null })
        assertTrue(waitFor { page.confirmDialog?.isShowing == true })
    }
}
