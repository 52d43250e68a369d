package ldyt.tvremote.free.universal.control.ui.android.cast

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.cast.preview.QuanoVelViewModel
import app.cast.preview.SharedViewModelStoreOwner
import app.tv.AndroidTvSession
import com.google.android.gms.cast.framework.media.CastReceiver
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoFile
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import org.robolectric.shadows.ShadowWifiInfo

/** H3 (issue 14): the cast preview of a local video on a paired Android TV asks the Google Cast receiver to load the file's URL from the app's file server; then the preview's play button pauses and resumes it there and its stop button stops it. */
@RunWith(RobolectricTestRunner::class)
class AndroidQuanoVelActivityTest {
    private val tv = testing.startAndroidTv()
    private var session: AndroidTvSession? = null

    @After
    fun stop() {
        session?.disconnect()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 50, 50, check)

    @Test
    fun previewOfALocalVideoLoadsItsUrlOnTheCastReceiverAndItsButtonsControlIt() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.connectDevice(TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android))
        shadowOf(Looper.getMainLooper()).idle()
        val session = home.appViewModel().currentConnection() as AndroidTvSession
        this.session = session
        runBlocking { session.connect() }
        assertTrue(waitFor { tv.code() != null })
        runBlocking { session.sendText(tv.code()!!) }
        assertTrue(waitFor { session.connected.get() })

        // The phone's Wi-Fi address, which the app puts in the URL it casts: this machine.
        val wifi = home.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })

        val video = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val model = ViewModelProvider(SharedViewModelStoreOwner.INSTANCE)[QuanoVelViewModel::class.java]
        model.castType = CastType.video
        model.files.value = listOf(VideoFile(1, "clip.mp4", 1000, video.length(), 16, 9, Uri.fromFile(video), "video/mp4", video.path))
        val before = CastReceiver.loads().size
        val preview = Robolectric.buildActivity(AndroidQuanoVelActivity::class.java, Intent(home, AndroidQuanoVelActivity::class.java).putExtra("position", 0)).setup().get()
        assertTrue("the receiver was asked to load", waitFor { CastReceiver.loads().size > before })
        val load = CastReceiver.loads().last()
        assertTrue(load.url, load.url.endsWith("/file/clip.mp4"))
        assertEquals(200, load.httpStatus)
        assertEquals("the receiver fetched the whole file", video.length(), load.bytes)

        // Issue 14: play/pause and stop reach the receiver once it plays.
        val binding = preview.binding!!
        assertTrue("the TV plays it", waitFor { binding.playButton.isSelected })
        val sent = CastReceiver.commands().size
        binding.playButton.performClick()
        assertTrue(waitFor { CastReceiver.commands().size == sent + 1 && !binding.playButton.isSelected })
        binding.playButton.performClick()
        assertTrue(waitFor { CastReceiver.commands().size == sent + 2 && binding.playButton.isSelected })
        binding.stopButton.performClick()
        assertTrue(waitFor { CastReceiver.commands().size == sent + 3 })
        assertEquals(listOf("pause", "play", "stop"), CastReceiver.commands().drop(sent))
    }
}
