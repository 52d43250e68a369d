package ldyt.tvremote.free.universal.control.ui.android

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.favorite.ChannelListFragment
import app.favorite.ChannelViewHolder
import app.search.ConfirmDialog2
import app.ui.binding.ControlPanelBinding
import ldyt.tvremote.free.universal.control.R
import remote.RemoteControlFragment
import app.tv.AndroidTvSession
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executors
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
import org.robolectric.Shadows.shadowOf

/** Tapping an Android TV opens its remote screen, which asks for the code the TV shows; typing it pairs and connects and the screen turns to its connected look; then a remote button and a streaming-app tile reach the TV. */
@RunWith(RobolectricTestRunner::class)
class AndroidMainActivityTest {
    private val tv = testing.startAndroidTv()
    private var screen: AndroidMainActivity? = null

    @After
    fun stop() {
        screen?.castSession?.disconnect()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 50, 50, check)

    /** Opens the Android TV's remote screen from the home screen and types the code the TV shows. */
    private fun pairedScreen(): AndroidMainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.connectDevice(TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(AndroidMainActivity::class.java, intent).setup().get().also { screen = it }
        assertTrue("the TV shows a code and the screen asks for it", waitFor { tv.code() != null && screen.confirmDialog?.isShowing == true })
        val dialog = screen.confirmDialog as ConfirmDialog2
        dialog.binding!!.input.setText(tv.code())
        dialog.binding!!.confirmButton.performClick()
        val session = screen.castSession as AndroidTvSession
        assertTrue("paired and connected", waitFor { session.connected.get() && session.remote.isConnected })
        return screen
    }

    /** Once paired, the connecting animation, the code dialog and the loading popup go and the connected icon shows. */
    @Test
    fun theRemoteScreenPairsByTheTypedCode() {
        val screen = pairedScreen()
        assertTrue(screen.castSession!!.connected.get())
        assertTrue("connected look", waitFor { AndroidMainActivity.getLottieView(screen)!!.visibility == View.GONE })
        val icon = AndroidMainActivity.getIconView(screen)!!
        assertEquals(View.VISIBLE, icon.visibility)
        assertTrue(icon.isSelected)
        assertEquals(View.GONE, (screen.getOverlayBinding()!!.controls as ControlPanelBinding).root!!.visibility)
        assertFalse(screen.confirmDialog!!.isShowing)
        assertFalse(screen.remoteController!!.isShowing)
        // Back on the start page leaves the screen.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** H1 */
    @Test
    fun aRemoteButtonSendsItsKey() {
        val screen = pairedScreen()
        val remote = screen.supportFragmentManager.fragments.filterIsInstance<RemoteControlFragment>().first()
        remote.rewindButton!!.performClick()
        assertTrue(waitFor { tv.keys().isNotEmpty() })
        assertEquals(listOf(3), tv.keys())
    }

    /** The Touch pad key shows the touch pad in the CH/VOL keys' place; its d-pad key shows, with a size, and reaches the TV. */
    @Test
    fun theTouchPadShowsAndItsUpKeyReachesTheTv() {
        val screen = pairedScreen()
        val remote = screen.supportFragmentManager.fragments.filterIsInstance<RemoteControlFragment>().first()
        remote.statusIcon!!.performClick()
        val up = (remote.touchPadBinding!!.controls as app.ui.binding.ActionButtonsBinding).volumeUpButton
        assertTrue("the touch pad's Up key shows", waitFor { up.isShown && up.width > 0 && up.height > 0 })
        up.performClick()
        assertTrue(waitFor { tv.keys().isNotEmpty() })
        assertEquals(listOf(19), tv.keys())
    }

    /** H2 */
    @Test
    fun aStreamingAppTileLaunchesItsAppLink() {
        val screen = pairedScreen()
        AndroidMainActivity.applyTabState(screen, 1, false)
        var channels: ChannelListFragment? = null
        assertTrue(waitFor { channels = screen.supportFragmentManager.fragments.filterIsInstance<ChannelListFragment>().firstOrNull(); channels?.view != null })
        val list = channels!!.requireView().findViewById<RecyclerView>(R.id.channelList)!!
        assertTrue(waitFor { list.adapter!!.itemCount > 1 && list.childCount > 1 })
        list.getChildAt(1).performClick()
        assertTrue(waitFor { tv.launches().isNotEmpty() })
        assertEquals(listOf("market://launch?id=com.netflix.ninja"), tv.launches())
    }

    /** The star of an app favourited before removes it from the TV's favourites, and its favourite row goes. */
    @Test
    fun theStarOfAFavouriteAppRemovesIt() {
        val screen = pairedScreen()
        screen.getRemoteTabView()!!.binding.appTab.performClick()
        var channels: ChannelListFragment? = null
        assertTrue(waitFor { channels = screen.supportFragmentManager.fragments.filterIsInstance<ChannelListFragment>().firstOrNull(); channels?.view != null })
        val page = channels!!
        assertTrue(waitFor { page.channelAdapter.itemCount > 0 })
        val app = page.channelAdapter.items[0] as AndroidTVChannel
        val favourite = FavoriteChannel(deviceId = screen.castSession!!.tvDevice.id, channelId = app.name)
        Executors.newSingleThreadExecutor().submit { runBlocking { page.database().favoriteChannelDao().insertChannel(favourite) } }.get()
        assertTrue(waitFor { page.favoriteAdapter.itemCount == 1 })

        val list = page.requireView().findViewById<RecyclerView>(R.id.favoriteList)!!
        val row = page.favoriteAdapter.createViewHolder(list, 0) as ChannelViewHolder
        page.favoriteAdapter.bindViewHolder(row, 0)
        (row.binding.controls as View).performClick()
        assertTrue("the favourite row goes", waitFor { page.favoriteAdapter.itemCount == 0 })
    }
}
