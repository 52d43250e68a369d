package app.tv

import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.tv.RokuStandIn

/** A saved Roku connects through the brand factory, and keys and typed text reach the TV over ECP. */
@RunWith(RobolectricTestRunner::class)
class RokuConnectionTest {
    /**
     * Started as each test instance is built, so it is already listening before connect().
     */
    private val roku = RokuStandIn().apply { start(8060) }

    @After
    fun stop() {
        roku.stop()
        stopKoin()
    }

    private fun saved(ip: String) = TvDevice(name = "Roku", ip = ip, uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)

    @Test
    fun connectsThenSendsKeysAndText() = runBlocking {
        // The cast throws ClassCastException if the factory builds another session type for
        // DeviceType.Roku.
        val session = DeviceConnectionFactory.createConnection(saved("127.0.0.1"), null, null) as RokuSession
        session.connect()
        assertTrue(session.isConnected())

        session.sendKey(KeyAction.HOME)
        session.sendText("tv 1")
        // Polls up to 400 times at 100 ms (about 40 s) because the key can arrive after sendKey
        // returns; the text is asserted only once the key is seen.
        for (i in 0 until 400) if (roku.keys().contains("Home")) break else Thread.sleep(100)
        assertTrue(roku.keys().contains("Home"))
        assertEquals("tv 1", roku.text())
    }

    @Test
    fun aTvThatDoesNotAnswerStaysDisconnected() = runBlocking {
        // With nothing listening on 8060, connect() must return without throwing and leave the
        // session disconnected.
        roku.stop()
        val session = DeviceConnectionFactory.createConnection(saved("127.0.0.1"), null, null) as RokuSession
        session.connect()
        assertFalse(session.isConnected())
    }
}
