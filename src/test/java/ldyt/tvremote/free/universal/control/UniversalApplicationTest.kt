package ldyt.tvremote.free.universal.control

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.discovery.DiscoveryManager
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.ui.splash.InitActivity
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
 * The application's start brings up discovery: on Wi-Fi (told through the network callback the
 * application registers) the launcher starts it, the system's NSD browses the Android TV service, and
 * a TV announced there is listed as found.
 */
@RunWith(RobolectricTestRunner::class)
class UniversalApplicationTest {
    /** Where the SSDP half of discovery sends its search: a socket on this machine that answers nothing. */
    private val nowhere = DatagramSocket(0, InetAddress.getLoopbackAddress())
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        System.clearProperty("upnp.ssdp.targets")
        nowhere.close()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 100, 50, check)

    @Test
    fun anAndroidTvAnnouncedOnTheNetworkIsFound() {
        System.setProperty("upnp.ssdp.targets", "127.0.0.1:" + nowhere.localPort)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork!!
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        Robolectric.buildActivity(InitActivity::class.java).setup()

        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val type = "_androidtvremote2._tcp"
        assertTrue(waitFor { nsd.getDiscoveryListeners(type)?.isNotEmpty() == true })
        val announced = NsdServiceInfo().apply { serviceName = "Bedroom TV"; serviceType = type }
        nsd.getDiscoveryListeners(type)!!.first().onServiceFound(announced)
        assertTrue(waitFor { nsd.getServiceInfoCallbacks(announced)?.isNotEmpty() == true })
        val resolved = NsdServiceInfo().apply {
            serviceName = "Bedroom TV"; serviceType = type; port = 6466; host = InetAddress.getLoopbackAddress()
        }
        nsd.getServiceInfoCallbacks(announced)!!.first().onServiceUpdated(resolved)
        assertTrue(waitFor {
            DiscoveryManager.devices.value.any { it.deviceType == DeviceType.Android && it.ip == "127.0.0.1" && it.name == "Bedroom TV" }
        })

        // A Fire receiver, browsed as another type, is found beside it; when the Android TV goes, the receiver stays known.
        val receiverType = "_ldythttp._tcp"
        assertTrue(waitFor { nsd.getDiscoveryListeners(receiverType)?.isNotEmpty() == true })
        val receiver = NsdServiceInfo().apply { serviceName = "receiver"; serviceType = receiverType }
        nsd.getDiscoveryListeners(receiverType)!!.first().onServiceFound(receiver)
        assertTrue(waitFor { nsd.getServiceInfoCallbacks(receiver)?.isNotEmpty() == true })
        nsd.getServiceInfoCallbacks(receiver)!!.first().onServiceUpdated(NsdServiceInfo().apply {
            serviceName = "receiver"; serviceType = receiverType; port = 8080; host = InetAddress.getLoopbackAddress()
        })
        nsd.getDiscoveryListeners(type)!!.first().onServiceLost(announced)
        assertEquals(listOf("receiver"), DiscoveryManager.nsdState.services.map { it.serviceName })
    }
}
