package ldyt.tvremote.free.universal.control.ui.samsung

import android.os.Looper
import app.tv.ConnectionSession
import app.tv.DeviceConnectionFactory
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.SamsungStandIn
import java.time.Duration
import java.util.concurrent.Executors

/** C6 (issue 11): the token a Samsung TV grants on the Samsung remote page is saved in the device row and lets the saved TV in again without the allow prompt. */
@RunWith(RobolectricTestRunner::class)
class SamsungMainActivityTest {
    private val samsung = SamsungStandIn().apply { start(8001) }

    @After
    fun stop() {
        samsung.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theGrantedTokenIsSavedAndReused() {
        val tv = TvDevice(name = "Samsung", ip = "127.0.0.1", uuid = "s-1", nickname = "Hall", deviceType = DeviceType.Samsung)
        val session = runBlocking { DeviceConnectionFactory.createConnection(tv, null, "Remote") } as ConnectionSession
        val screen = Robolectric.buildActivity(SamsungMainActivity::class.java)
        val model = screen.get().universalViewModel()
        model.switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        screen.setup()
        val saved = { Executors.newSingleThreadExecutor().submit<List<TvDevice>> { model.getAppDatabase().tvDeviceDao().getAllDevices() }.get() }
        waitFor { saved().any { !it.authToken.isNullOrEmpty() } }
        val row = saved().single()
        assertTrue(row.authToken.orEmpty().isNotEmpty())

        // The TV no longer lets new clients in; the saved TV is let in by its token.
        samsung.setAllow(false)
        val again = runBlocking { DeviceConnectionFactory.createConnection(row, null, "Remote") } as ConnectionSession
        runBlocking { again.connect() }
        waitFor { again.connected.get() }
        assertTrue(again.connected.get())
    }
}
