package ldyt.tvremote.free.universal.control.ui.android.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import app.dao.TvDeviceDao
import app.stream.UniversalViewModel
import app.tv.DeviceConnectionFactory
import app.ui.binding.ToolbarLayoutBinding
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.fire.setting.FireSettingActivity
import ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * D8 / J2 (issue 19): each brand's settings page (LG, also opened by the Samsung remote; Fire TV; Android TV) shows the
 * current TV's saved name, and a tap on its haptic-feedback row saves the flipped flag in the TV's Room row.
 */
@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun waitFor(done: () -> Boolean) = testing.waitFor(200, 100, 50, done)

    /** Saves a TV of [type], makes it the current connection, opens the page; returns the page, its row and the saved id. */
    private fun <A : Activity> open(page: Class<A>, type: DeviceType, model: (A) -> UniversalViewModel): Pair<A, Long> {
        val screen = Robolectric.buildActivity(page)
        val viewModel = model(screen.get())
        val dao = viewModel.deviceDao.value as TvDeviceDao
        val tv = TvDevice(name = "Living room", ip = "127.0.0.1", uuid = "$type-1", nickname = "Den", deviceType = type)
        tv.id = offMain { dao.save(tv) }
        viewModel.switchController(DeviceConnectionFactory.createConnection(tv, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        return screen.setup().get() to tv.id
    }

    /** Taps [row] and waits for the TV's saved row to hold haptic feedback off (it is on when saved). */
    private fun tapSavesTheFlagOff(row: View, model: UniversalViewModel, id: Long) {
        val dao = model.deviceDao.value as TvDeviceDao
        assertTrue(offMain { dao.getDevice(id).hapticFeedback })
        row.performClick()
        assertTrue("the flag is saved off", waitFor { !offMain { dao.getDevice(id).hapticFeedback } })
    }

    private fun assertTitle(binding: () -> ToolbarLayoutBinding?) {
        assertTrue(waitFor { binding()?.toolbar?.title == "Living room" })
        assertEquals("Living room", binding()!!.toolbar.title)
    }

    @Test
    fun lgPage() {
        val (page, id) = open(LgSettingActivity::class.java, DeviceType.LG) { it.universalViewModel() }
        assertTitle { page.binding }
        tapSavesTheFlagOff(page.binding!!.divider, page.universalViewModel(), id)
    }

    @Test
    fun fireTvPage() {
        val (page, id) = open(FireSettingActivity::class.java, DeviceType.Fire) { it.appViewModel() }
        assertTitle { page.binding }
        tapSavesTheFlagOff(page.binding!!.iconView, page.appViewModel(), id)
    }

    @Test
    fun androidTvPage() {
        val (page, id) = open(AndroidSettingActivity::class.java, DeviceType.Android) { it.appViewModel() }
        assertTitle { page._binding }
        assertTrue("the row shows the flag on", page._binding.iconView.isSelected)
        tapSavesTheFlagOff(page._binding.divider, page.appViewModel(), id)
        assertTrue("the row shows the flag off", waitFor { !page._binding.iconView.isSelected })
    }

    /** Without a current TV the page opens untitled and its haptic row changes no saved TV. */
    @Test
    fun androidTvPageWithoutACurrentTv() {
        val page = Robolectric.buildActivity(AndroidSettingActivity::class.java).setup().get()
        val dao = page.appViewModel().deviceDao.value as TvDeviceDao
        val saved = TvDevice(name = "Living room", ip = "127.0.0.1", uuid = "Android-2", nickname = "Den", deviceType = DeviceType.Android)
        saved.id = offMain { dao.save(saved) }
        page._binding.divider.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, page._binding.toolbar.title)
        assertTrue("the saved TV keeps its flag", offMain { dao.getDevice(saved.id).hapticFeedback })
    }
}
