/*
 * Points SSDP discovery at the port where the RokuStandIn answers, starts SearchDeviceActivity,
 * and waits for the adapter to list a Roku at 127.0.0.1. It then lays out the results list and
 * clicks that row. Finally it waits until the view model's current connection is connected and the
 * DAO holds the Roku.
 */
package ldyt.tvremote.free.universal.control.ui.search

import androidx.recyclerview.widget.RecyclerView
import app.dao.TvDeviceDao
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.tv.RokuStandIn
import java.util.concurrent.Executors

/** The search screen finds the stand-in Roku over SSDP and lists it; a tap connects it and saves it. */
@RunWith(RobolectricTestRunner::class)
class SearchDeviceActivityTest {
    private val roku = RokuStandIn().apply { start(8060) }
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        // The system property is global to the JVM, so it is cleared for later tests.
        System.clearProperty("upnp.ssdp.targets")
        io.shutdown()
        roku.stop()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 100, 50, check)

    @Test
    fun findsTheRokuAndATapConnectsAndSavesIt() {
        System.setProperty("upnp.ssdp.targets", "127.0.0.1:" + roku.answerSsdp(0))
        testing.onWifi()
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup().visible().get()
        assertTrue(waitFor { search.deviceAdapter.devices.any { it.isRoku && it.ip == "127.0.0.1" } })

        val list = search.binding!!.deviceList!!.resultsList!!
        // Measuring the list and laying it out at 1000 by 2000 lets the RecyclerView bind holders,
        // so findViewHolderForAdapterPosition can return the row.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = search.deviceAdapter.devices.indexOfFirst { it.isRoku }
        (list as RecyclerView).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val dao = search.appViewModel().deviceDao.value as TvDeviceDao
        // Connecting and saving finish at different times, so each is polled separately.
        assertTrue(waitFor { search.appViewModel().currentConnection()?.isConnected() == true })
        assertTrue(waitFor { io.submit<List<TvDevice>> { dao.getAllDevices() }.get().any { it.isRoku && it.ip == "127.0.0.1" } })
    }
}
