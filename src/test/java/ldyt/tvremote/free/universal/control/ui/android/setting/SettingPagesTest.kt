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
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import ldyt.tvremote.free.universal.control.ui.fire.setting.FireSettingActivity
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity
import ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import ldyt.tvremote.free.universal.control.ui.roku.setting.RokuSettingActivity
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
 * Each brand's settings page (Roku, LG (also opened by the Samsung remote), Fire TV, Android TV),
 * opened by a tap on the connection icon of that brand's remote screen, shows the current TV's saved name, and taps on
 * its haptic-feedback row save the flipped flag (off, then on again) in the TV's Room row, which its switch shows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun waitFor(done: () -> Boolean) = testing.waitFor(200, 100, 50, done)

    /**
     * Saves a TV of [type], makes it the current connection, opens the brand's remote [screen] and taps its connection
     * [icon]; returns the settings page that tap opened and the saved id.
     */
    private fun <S : BaseActivity, A : Activity> openFrom(screen: Class<S>, icon: (S) -> View?, type: DeviceType, page: Class<A>): Pair<A, Long> {
        val remote = Robolectric.buildActivity(screen)
        val viewModel = remote.get().universalViewModel()
        val dao = viewModel.deviceDao.value as TvDeviceDao
        val tv = TvDevice(name = "Living room", ip = "127.0.0.1", uuid = "$type-1", nickname = "Den", deviceType = type)
        tv.id = offMain { dao.save(tv) }
        viewModel.switchController(DeviceConnectionFactory.createConnection(tv, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = remote.setup().get()
        icon(shown)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(shown).nextStartedActivity
        assertEquals(page.name, next?.component?.className)
        return Robolectric.buildActivity(page, next).setup().get() to tv.id
    }

    /** Taps [row] twice: the TV's saved row holds haptic feedback off (it is on when saved), then on again, and [switch] shows it. */
    private fun tapsSaveTheFlagOffAndOn(row: View, switch: View, model: UniversalViewModel, id: Long) {
        val dao = model.deviceDao.value as TvDeviceDao
        assertTrue(offMain { dao.getDevice(id).hapticFeedback })
        assertTrue("the switch shows the flag on", waitFor { switch.isSelected })
        row.performClick()
        assertTrue("the flag is saved off", waitFor { !offMain { dao.getDevice(id).hapticFeedback } })
        assertTrue("the switch shows the flag off", waitFor { !switch.isSelected })
        row.performClick()
        assertTrue("the flag is saved on", waitFor { offMain { dao.getDevice(id).hapticFeedback } })
        assertTrue("the switch shows the flag on again", waitFor { switch.isSelected })
    }

    private fun assertTitle(binding: () -> ToolbarLayoutBinding?) {
        assertTrue(waitFor { binding()?.toolbar?.title == "Living room" })
        assertEquals("Living room", binding()!!.toolbar.title)
    }

    @Test
    fun rokuPage() {
        val (page, id) = openFrom(RokuMainActivity::class.java, { RokuMainActivity.getBannerIcon(it) }, DeviceType.Roku, RokuSettingActivity::class.java)
        assertTitle { page.binding }
        tapsSaveTheFlagOffAndOn(page.binding.divider, page.binding.iconView, page.appViewModel(), id)
    }

    @Test
    fun lgPage() {
        // The LG screen's connection icon (its binding's iconView, id icon_top)
        val (page, id) = openFrom(LgMainActivity::class.java, { it.findViewById(R.id.icon_top) }, DeviceType.LG, LgSettingActivity::class.java)
        assertTitle { page.binding }
        tapsSaveTheFlagOffAndOn(page.binding!!.divider, page.binding!!.iconView, page.universalViewModel(), id)
    }

    @Test
    fun fireTvPage() {
        val (page, id) = openFrom(FireMainActivity::class.java, { it.iconView }, DeviceType.Fire, FireSettingActivity::class.java)
        assertTitle { page.binding }
        tapsSaveTheFlagOffAndOn(page.binding!!.iconView, page.binding!!.iconView, page.appViewModel(), id)
    }

    @Test
    fun androidTvPage() {
        val (page, id) = openFrom(AndroidMainActivity::class.java, { AndroidMainActivity.getIconView(it) }, DeviceType.Android, AndroidSettingActivity::class.java)
        assertTitle { page._binding }
        tapsSaveTheFlagOffAndOn(page._binding.divider, page._binding.iconView, page.appViewModel(), id)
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
