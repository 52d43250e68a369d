/*
 * Runs an Android TV on loopback from testing, builds a session for it through
 * DeviceConnectionFactory and reads the pairing code the TV shows. A code with its first character
 * changed must leave both the session and its remote unconnected; after reconnect() the TV shows a
 * different code, and that code pairs. @After disconnects a session only if a test made one, then
 * stops the TV and Koin.
 */
package app.tv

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

/** A wrong pairing code leaves the Android TV unpaired; asking again shows a new code, and that one pairs. */
@RunWith(RobolectricTestRunner::class)
class AndroidTvSessionTest {
    private val tv = testing.startAndroidTv()
    private lateinit var session: AndroidTvSession

    @After
    fun stop() {
        // The check guards the case where a test fails before connect() assigns the session.
        if (::session.isInitialized) session.disconnect()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 50, 50, check)

    /** Connects a new Android TV made by the app's factory; returns the code the TV shows. */
    private fun connect(): String {
        val device = TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android)
        // Names the folder by nanoTime, so each session gets its own cache folder.
        val cache = RuntimeEnvironment.getApplication().cacheDir.resolve("atv-" + System.nanoTime()).apply { mkdirs() }
        session = DeviceConnectionFactory.createConnection(device, cache, null) as AndroidTvSession
        runBlocking { session.connect() }
        assertTrue("the TV shows a code", waitFor { tv.code() != null })
        return tv.code()!!
    }

    @Test
    fun aWrongCodeDoesNotPairAndAskingAgainShowsANewCodeThatPairs() {
        val code = connect()
        // Only the first character changes: a code starting with 'A' gets 'B', any other gets 'A',
        // so the result always differs from the code.
        val wrong = (if (code[0] == 'A') "B" else "A") + code.substring(1)
        runBlocking { session.sendText(wrong) }
        // The condition never holds, so this waits out the whole timeout, giving a late pairing
        // time to show before the asserts.
        waitFor { false }
        assertFalse(session.connected.get())
        assertFalse(session.remote.isConnected)
        session.reconnect()
        assertTrue("a new code", waitFor { tv.code() != null && tv.code() != code })
        runBlocking { session.sendText(tv.code()!!) }
        assertTrue("paired and connected", waitFor { session.connected.get() && session.remote.isConnected })
    }
}
