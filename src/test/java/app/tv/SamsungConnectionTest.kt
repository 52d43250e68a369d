package app.tv

import android.os.Looper
import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys
import tv.SamsungKeyLambda
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.SamsungStandIn
import java.time.Duration

/**
 * A Samsung TV asks its allow prompt; once allowed, the session is ready and typed text reaches it (the keyboard's
 * clear key empties the TV's field before a new query), and a refusal ends the session (reported as lost).
 */
@RunWith(RobolectricTestRunner::class)
class SamsungConnectionTest {
    private val samsung = SamsungStandIn().apply { start(8001) }
    private val events = mutableListOf<String>()
    private val listener = object : ConnectListener {
        override fun onControllerReady(controller: TvConnection) { events += "ready" }
        override fun onConnectFail(controller: TvConnection, result: ConnectionResult) { events += "failed" }
        override fun onConnectionLost(controller: TvConnection) { events += "lost" }
        override fun onPairingRequest(controller: TvConnection) { events += "pairing" }
    }

    @After
    fun stop() {
        samsung.stop()
        stopKoin()
    }

    private fun connect(): TvConnection = runBlocking {
        val tv = TvDevice(name = "Samsung", ip = "127.0.0.1", uuid = "s-1", nickname = "Hall", deviceType = DeviceType.Samsung)
        // !! fails the test at once if the factory returns null.
        val session = DeviceConnectionFactory.createConnection(tv, null, "Remote")!!
        session.addConnectListener(listener)
        session.connect()
        // Up to 400 rounds, each of 100 ms of looper time plus a 100 ms sleep, ending at the first
        // callback.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (events.isNotEmpty()) break
            Thread.sleep(100)
        }
        session
    }

    @Test
    fun anAllowedSessionIsReadyAndTypesText() {
        val session = connect()
        assertEquals(listOf("ready"), events)
        runBlocking { session.sendText("hi") }
        for (i in 0 until 400) if (samsung.text() == "hi") break else Thread.sleep(100)
        assertEquals("hi", samsung.text())

        // The keyboard's next query: its clear key (as DpadListener sends it), then the whole query.
        runBlocking {
            // join() waits for the launched clear key to finish, so KEY_CLEAR is sent before
            // "hid".
            CoroutineBuilders.launch(this, Dispatchers.IO, 0, SamsungKeyLambda(SamsungKeys.KEY_CLEAR, session as ConnectionSession, null), 2).join()
            session.sendText("hid")
        }
        // Waits for both the recorded KEY_CLEAR and the text "hid"; only the text is asserted
        // after the loop.
        for (i in 0 until 400) if (samsung.keys().contains("KEY_CLEAR") && samsung.text() == "hid") break else Thread.sleep(100)
        assertEquals("hid", samsung.text())
    }

    @Test
    fun aRefusedSessionIsReportedAsLost() {
        samsung.setAllow(false)
        connect()
        // firstOrNull turns "no callback within the wait" into a failed assertion rather than an
        // exception.
        assertEquals("lost", events.firstOrNull())
    }
}
