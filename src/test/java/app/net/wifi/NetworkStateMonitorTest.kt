package app.net.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.discovery.DiscoveryManager
import app.ui.binding.ButtonBarBinding
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity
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
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * The Wi-Fi state follows the network callback the application registers at its start, and the
 * search screen follows that state: it leaves its no-Wi-Fi panel when Wi-Fi comes; when Wi-Fi goes,
 * the devices found are dropped and the no-Wi-Fi panel shows again.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStateMonitorTest {
    /** Where the screen's SSDP search goes while on Wi-Fi: a socket on this machine that answers nothing. */
    private val nowhere = DatagramSocket(0, InetAddress.getLoopbackAddress())
    private val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @After
    fun stop() {
        System.clearProperty("upnp.ssdp.targets")
        nowhere.close()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 100, 50, check)

    /** The system tells the registered callbacks that the active network is (or stopped being) a Wi-Fi one. */
    private fun wifi(on: Boolean) {
        val network = cm.activeNetwork!!
        val transport = if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
    }

    @Test
    fun theSearchScreenFollowsTheWifiState() {
        System.setProperty("upnp.ssdp.targets", "127.0.0.1:" + nowhere.localPort)
        assertTrue(shadowOf(cm).networkCallbacks.contains(NetworkStateMonitor.networkCallbacks))
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup().visible().get()
        val noWifiPanel = (search.binding!!.fourthPanel as ButtonBarBinding).rootLayout
        assertTrue(waitFor { noWifiPanel.visibility == View.VISIBLE })

        wifi(true)
        assertTrue(waitFor { NetworkStateMonitor.wifiState.value && noWifiPanel.visibility == View.GONE })
        DiscoveryManager.devices.value = listOf(TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-wifi", nickname = "Den", deviceType = DeviceType.Roku))
        assertTrue(waitFor { search.deviceAdapter.devices.isNotEmpty() })

        wifi(false)
        assertTrue(waitFor { !NetworkStateMonitor.wifiState.value && noWifiPanel.visibility == View.VISIBLE })
        assertEquals(emptyList<TvDevice>(), DiscoveryManager.devices.value)
    }
}
