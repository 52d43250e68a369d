/*
 * Saves a Roku row through the DAO, makes a session for that row the current controller, sets up
 * RokuSettingActivity and polls until its toolbar title equals the row's name. It then renames the
 * row with dao.update and polls again for the new title. The page therefore has to follow database
 * changes, not read the name only once.
 */
package ldyt.tvremote.free.universal.control.ui.roku.setting

import android.os.Looper
import app.dao.TvDeviceDao
import app.tv.DeviceConnectionFactory
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** The Roku settings page shows the connected TV's saved name and follows a rename in the database. */
@RunWith(RobolectricTestRunner::class)
class RokuSettingActivityTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    /**
     * Runs the block on a new single-thread executor and blocks for its result, which keeps DAO
     * calls off the main thread; each call gets its own executor.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun showsTheSavedNameAndFollowsARename() {
        val screen = Robolectric.buildActivity(RokuSettingActivity::class.java)
        val model = screen.get().appViewModel()
        val dao = model.deviceDao.value as TvDeviceDao
        val tv = TvDevice(name = "Living room", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        // The returned id is put on tv, so the later update targets the same row.
        tv.id = offMain { dao.save(tv) }
        // The controller is set before setup, so the page finds it when it is created.
        model.switchController(DeviceConnectionFactory.createConnection(tv, null, null))
        shadowOf(Looper.getMainLooper()).idle()

        val page = screen.setup().get()
        idleUntil { page.binding.toolbar.title == "Living room" }
        assertEquals("Living room", page.binding.toolbar.title)

        // Only the row is changed; the page has to learn of it from the database.
        tv.name = "Bedroom"
        offMain { dao.update(tv) }
        idleUntil { page.binding.toolbar.title == "Bedroom" }
        assertEquals("Bedroom", page.binding.toolbar.title)
    }
}
