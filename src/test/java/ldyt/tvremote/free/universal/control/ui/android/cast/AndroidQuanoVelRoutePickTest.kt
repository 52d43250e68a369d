package ldyt.tvremote.free.universal.control.ui.android.cast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cast.preview.QuanoVelViewModel
import app.cast.preview.SharedViewModelStoreOwner
import app.search.SearchDialog
import app.tv.AndroidTvSession
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.CastReceiver
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoFile
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress

/** H3 through the route picker: the Cast device is named otherwise than the paired Android TV, so the preview lists the offered Cast route; a tap on it casts the file (the receiver loads its URL). */
@RunWith(RobolectricTestRunner::class)
class AndroidQuanoVelRoutePickTest {
    companion object {
        @JvmStatic @BeforeClass
        fun nameTheCastDevice() { System.setProperty(CastContext.ROUTE_NAME_PROPERTY, "Living Room") }

        @JvmStatic @AfterClass
        fun clearTheName() { System.clearProperty(CastContext.ROUTE_NAME_PROPERTY) }
    }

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
    fun aTapOnTheListedRouteCastsTheFile() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.connectDevice(TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android))
        shadowOf(Looper.getMainLooper()).idle()
        val session = home.appViewModel().currentConnection() as AndroidTvSession
        this.session = session
        runBlocking { session.connect() }
        assertTrue(waitFor { tv.code() != null })
        runBlocking { session.sendText(tv.code()!!) }
        assertTrue(waitFor { session.connected.get() })
        val wifi = home.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
        val video = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val model = ViewModelProvider(SharedViewModelStoreOwner.INSTANCE)[QuanoVelViewModel::class.java]
        model.castType = CastType.video
        model.files.value = listOf(VideoFile(1, "clip.mp4", 1000, video.length(), 16, 9, Uri.fromFile(video), "video/mp4", video.path))
        val before = CastReceiver.loads().size

        Robolectric.buildActivity(AndroidQuanoVelActivity::class.java, Intent(home, AndroidQuanoVelActivity::class.java).putExtra("position", 0)).setup()
        assertTrue("the route picker shows", waitFor { (ShadowDialog.getLatestDialog() as? SearchDialog)?.isShowing == true })
        val row = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)!!.getChildAt(0)
        assertEquals("Living Room", row.findViewById<TextView>(R.id.name).text.toString())
        row.performClick()

        assertTrue("the receiver was asked to load", waitFor { CastReceiver.loads().size > before })
        assertTrue(CastReceiver.loads().last().url.endsWith("/file/clip.mp4"))
    }
}
