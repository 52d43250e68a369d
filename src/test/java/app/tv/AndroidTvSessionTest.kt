package app.tv

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.AndroidTvStandIn
import java.time.Duration

/** C5: a wrong pairing code leaves the Android TV unpaired; asking again shows a new code, and that one pairs. */
@RunWith(RobolectricTestRunner::class)
class AndroidTvSessionTest {
    private val tv = AndroidTvStandIn().apply {
        start(0, 0)
        System.setProperty("androidtv.pairing.port", pairingPort().toString())
        System.setProperty("androidtv.remote.port", remotePort().toString())
    }
    private lateinit var session: AndroidTvSession

    @After
    fun stop() {
        if (::session.isInitialized) session.disconnect()
        tv.stop()
        System.clearProperty("androidtv.pairing.port")
        System.clearProperty("androidtv.remote.port")
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean): Boolean {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return true
            Thread.sleep(50)
        }
        return check()
    }

    /** Connects a new Android TV made by the app's factory; returns the code the TV shows. */
    private fun connect(): String {
        val device = TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android)
        val cache = RuntimeEnvironment.getApplication().cacheDir.resolve("atv-" + System.nanoTime()).apply { mkdirs() }
        session = DeviceConnectionFactory.createConnection(device, cache, null) as AndroidTvSession
        runBlocking { session.connect() }
        assertTrue("the TV shows a code", waitFor { tv.code() != null })
        return tv.code()!!
    }

    @Test
    fun aWrongCodeDoesNotPairAndAskingAgainShowsANewCodeThatPairs() {
        val code = connect()
        val wrong = (if (code[0] == 'A') "B" else "A") + code.substring(1)
        runBlocking { session.sendText(wrong) }
        waitFor { false }
        assertFalse(session.connected.get())
        assertFalse(session.remote.isConnected)
        session.reconnect()
        assertTrue("a new code", waitFor { tv.code() != null && tv.code() != code })
        runBlocking { session.sendText(tv.code()!!) }
        assertTrue("paired and connected", waitFor { session.connected.get() && session.remote.isConnected })
    }
}
