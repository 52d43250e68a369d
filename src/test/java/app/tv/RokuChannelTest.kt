/*
 * Starts a Roku on port 8060 and connects a RokuSession for it made by the factory. queryApps()
 * returns the TV's channels in the order the TV lists them, each with its id and name.
 * launchChannel() returns true and the TV records a launch for a listed id; for an id the TV does
 * not list it returns false and nothing is recorded.
 */
package app.tv

import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.tv.RokuStandIn

/** The Roku's channel list comes from ECP query/apps, and a chosen channel is launched on the TV. */
@RunWith(RobolectricTestRunner::class)
class RokuChannelTest {
    private val roku = RokuStandIn().apply { start(8060) }

    @After
    fun stop() {
        roku.stop()
        stopKoin()
    }

    private fun session() = runBlocking {
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        (DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession).also { it.connect() }
    }

    @Test
    fun listsTheInstalledChannelsAndLaunchesOne() {
        roku.setChannels(mapOf("12" to "Netflix", "837" to "YouTube"))
        val session = session()
        val channels = session.queryApps()!!
        assertEquals(listOf("12" to "Netflix", "837" to "YouTube"), channels.map { it.id to it.name })

        assertTrue(session.launchChannel(channels[1].id))
        // Only the part before '?' is compared, so any query added to the launch does not change
        // the id compared.
        assertEquals(listOf("837"), roku.launches().map { it.substringBefore('?') })
    }

    @Test
    fun aChannelThatIsNotInstalledDoesNotLaunch() {
        val session = session()
        // The TV does not list this id, so the launch fails and nothing is recorded.
        assertFalse(session.launchChannel("999999"))
        assertTrue(roku.launches().isEmpty())
    }
}
