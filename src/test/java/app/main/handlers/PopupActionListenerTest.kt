/*
 * Builds MainActivity, saves a TvDevice through the activity's TvDeviceDao, and calls a
 * PopupActionListener with an action index. Index 0 opens a PopupDialog whose name field is filled
 * with the nickname, and its confirm view saves the edited name. Index 1 deletes the device and
 * closes the popup. All DAO calls go through one executor per test, which is shut down afterwards.
 */
package app.main.handlers

import android.widget.EditText
import android.widget.PopupWindow
import app.dao.TvDeviceDao
import app.search.PopupDialog
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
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
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** The device popup of the home list renames a saved TV (form dialog) and deletes it. */
@RunWith(RobolectricTestRunner::class)
class PopupActionListenerTest {
    /**
     * One thread for every DAO call in a test, so the calls run in the order they are submitted.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun stopDependencyInjection() {
        io.shutdown()
        stopKoin()
    }

    /**
     * Blocks the caller until the block has run on the io thread.
     */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 100, 50, check)

    private fun homeWithSavedTv(): Triple<MainActivity, TvDeviceDao, TvDevice> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = home.appViewModel().deviceDao.value as TvDeviceDao
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        // save returns the new row id, and later lookups by tv.id depend on it being set here.
        tv.id = onIo { dao.save(tv) }
        return Triple(home, dao, tv)
    }

    @Test
    fun renameSavesTheNewNickname() {
        val (home, dao, tv) = homeWithSavedTv()
        val popup = PopupWindow(home)
        // onClick is called directly with a null view; the last constructor argument picks the
        // action.
        PopupActionListener(popup, home, tv, 0).onClick(null)
        val dialog = ShadowDialog.getLatestDialog() as PopupDialog
        assertTrue(dialog.isShowing)
        val name = dialog.findViewById<EditText>(2131296593)!!
        assertEquals("Den", name.text.toString())
        name.setText("Bedroom")
        dialog.findViewById<android.view.View>(2131297212)!!.performClick()
        // Each poll reads the row again on the io thread until the nickname matches.
        assertTrue(waitFor { onIo { dao.getDevice(tv.id) }?.nickname == "Bedroom" })
    }

    @Test
    fun deleteRemovesTheTvFromTheDatabase() {
        val (home, dao, tv) = homeWithSavedTv()
        val popup = PopupWindow(home)
        PopupActionListener(popup, home, tv, 1).onClick(null)
        // getDevice returns null once the row is gone.
        assertTrue(waitFor { onIo { dao.getDevice(tv.id) } == null })
        assertFalse(popup.isShowing)
    }
}
