/*
 * Starts MainActivity, saves one Roku row through the view model's DAO on a separate thread, and
 * advances the main looper until the activity's device adapter holds items. It then checks that
 * the adapter lists exactly that TV's nickname.
 */
package ldyt.tvremote.free.universal.control.ui.main

import android.os.Looper
import app.dao.TvDeviceDao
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

/** The home screen lists the TVs saved in the database, and follows it when one is added. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun homeListsTheSavedTvs() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = home.appViewModel().deviceDao.value as TvDeviceDao
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        // get() blocks until the save finishes, so the row exists before polling starts.
        Executors.newSingleThreadExecutor().submit { dao.save(tv) }.get()
        // Runs at most 400 rounds. Each round advances the looper by 100 ms of simulated time and
        // sleeps 50 ms of real time so background database work can post back. The loop leaves as
        // soon as items appear; on a timeout it falls through, and the assertion below reports the
        // failure.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (home.deviceAdapter.items.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Den"), home.deviceAdapter.items.map { (it as TvDevice).nickname })
    }
}
