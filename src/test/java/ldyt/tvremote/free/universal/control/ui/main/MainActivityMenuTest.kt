/*
 * Drives the home activity under Robolectric. A TV row is written through the view model's DAO on
 * the io executor, and the test waits until the card's third view shows the row's nickname. It
 * then clicks the card's first view, flushes the main looper so the popup can show, clicks the
 * entry with that id inside the popup, and polls the DAO until the row is gone. The io executor
 * keeps database calls off the main thread; it is shut down, and Koin is stopped, after each test.
 */
package ldyt.tvremote.free.universal.control.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dao.TvDeviceDao
import app.ui.binding.ContentPagerBinding
import app.ui.binding.MultiLayoutBinding
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The menu button of a saved TV's card on the home screen opens its popup menu, and the menu's delete entry removes the TV. */
@RunWith(RobolectricTestRunner::class)
class MainActivityMenuTest {
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        io.shutdown()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 100, 50, check)

    @Test
    fun theCardMenuOpensAndItsDeleteEntryRemovesTheTv() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val dao = home.appViewModel().deviceDao.value as TvDeviceDao
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-menu", nickname = "Den", deviceType = DeviceType.Roku)
        // save returns the new row id. Storing it in tv.id lets the final lookup ask for exactly
        // that row.
        tv.id = io.submit<Long> { dao.save(tv) }.get()
        val card = (home.binding!!.iconEnd as ContentPagerBinding).first as MultiLayoutBinding
        assertTrue(waitFor { (card.third as TextView).text.toString() == "Den" })

        (card.first as View).performClick()
        // The click only posts the popup, so the looper is idled before latestPopupWindow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(home.application).latestPopupWindow
        assertTrue(popup != null && popup.isShowing)
        popup!!.contentView.findViewById<View>(2131296551)!!.performClick()
        assertFalse(popup.isShowing)
        // Removal is not synchronous with the click, so getDevice is polled on io until it returns
        // null for that id.
        assertTrue(waitFor { io.submit<TvDevice?> { dao.getDevice(tv.id) }.get() == null })
    }
}
