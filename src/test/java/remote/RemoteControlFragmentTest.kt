/*
 * Pairs the app with an Android TV and checks that a remote key press vibrates only while that
 * TV's haptic flag is on. startAndroidTv puts the TV on free ports for the app's client. Home's
 * connectDevice then starts AndroidMainActivity, whose pairing dialog takes the code the TV shows.
 * The view model toggles the flag, and the test waits for the device row to hold the new value.
 * Each rewind press is checked first in the TV's key log, then at the shadow vibrator.
 */
package remote

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import app.dao.TvDeviceDao
import app.search.ConfirmDialog2
import app.tv.AndroidTvSession
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** A key press on the Android TV remote vibrates only while the TV's haptic flag (kept in its Room row) is on. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlFragmentTest {
    /**
     * Started per test instance; stop() disconnects the session before stopping the TV and
     * clearing its port properties.
     */
    private val tv = testing.startAndroidTv()
    /**
     * Kept in a field so stop() can reach the session even when the test fails midway.
     */
    private var screen: AndroidMainActivity? = null

    @After
    fun stop() {
        screen?.castSession?.disconnect()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    /**
     * Runs the block on a new single-thread executor and blocks for its result, keeping the DAO
     * reads off the main thread.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun aKeyPressVibratesOnlyWhileTheFlagIsOn() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.connectDevice(TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(AndroidMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { screen = it }
        assertTrue(waitFor { tv.code() != null && screen.confirmDialog?.isShowing == true })
        val dialog = screen.confirmDialog as ConfirmDialog2
        dialog.binding!!.input.setText(tv.code())
        dialog.binding!!.confirmButton.performClick()
        val session = screen.castSession as AndroidTvSession
        // A nonzero id is taken as the TV's row having been saved, which the DAO lookups by id
        // below need.
        assertTrue("paired, connected and saved", waitFor { session.connected.get() && session.remote.isConnected && session.tvDevice.id != 0L })

        val model = screen.appViewModel()
        val dao = model.deviceDao.value as TvDeviceDao
        val id = session.tvDevice.id
        val vibrator = shadowOf(screen.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The first RemoteControlFragment of the activity holds the rewind button pressed below.
        val remote = screen.supportFragmentManager.fragments.filterIsInstance<RemoteControlFragment>().first()

        // The settings row's switch: off, and saved off.
        model.toggleHapticFeedback()
        // The flag starts on, so the first toggle turns it off; the wait rereads the row until it
        // shows false.
        assertTrue("saved off", waitFor { !offMain { dao.getDevice(id).hapticFeedback } })
        remote.rewindButton!!.performClick()
        // Waiting for the TV to log the key shows the press was handled before the vibrator is
        // checked.
        assertTrue(waitFor { tv.keys().size == 1 })
        assertFalse("no vibration while off", vibrator.isVibrating)
        // 0 ms means no vibration was started at all, not merely one that already ended.
        assertEquals(0L, vibrator.milliseconds)

        // The second toggle turns the flag back on, which the wait confirms in the row.
        model.toggleHapticFeedback()
        assertTrue("saved on", waitFor { offMain { dao.getDevice(id).hapticFeedback } })
        remote.rewindButton!!.performClick()
        assertTrue(waitFor { tv.keys().size == 2 })
        // With the flag on, the same press vibrates once for 30 ms.
        assertEquals("one short vibration", 30L, vibrator.milliseconds)
    }
}
