package testing

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.cast.preview.PreviewViewModel
import app.cast.preview.SharedViewModelStoreOwner
import app.tv.AndroidTvSession
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoFile
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.tv.AndroidTvStandIn
import java.io.File
import java.net.InetAddress

/** An Android TV stand-in on free ports, with the app's client pointed at them (its port settings). */
fun startAndroidTv(): AndroidTvStandIn = AndroidTvStandIn().apply {
    start(0, 0)
    System.setProperty("androidtv.pairing.port", pairingPort().toString())
    System.setProperty("androidtv.remote.port", remotePort().toString())
}

/** Stops [tv] and points the app's client back at the protocol's own ports. */
fun stopAndroidTv(tv: AndroidTvStandIn) {
    tv.stop()
    System.clearProperty("androidtv.pairing.port")
    System.clearProperty("androidtv.remote.port")
}

/**
 * Home opens a saved Android TV at the stand-in [tv], the code it shows pairs the session, the phone's Wi-Fi address
 * is this machine, and the cast preview's shared model holds one local video, clip.mp4: returns home, the session
 * and the file, ready for the preview (AndroidPreviewActivity, position 0).
 */
fun pairedAndroidTvWithAVideo(tv: AndroidTvStandIn): Triple<MainActivity, AndroidTvSession, File> {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    home.connectDevice(TvDevice(name = "Android TV", ip = "127.0.0.1", uuid = "a-1", nickname = "Lounge", deviceType = DeviceType.Android))
    shadowOf(Looper.getMainLooper()).idle()
    val session = home.appViewModel().currentConnection() as AndroidTvSession
    runBlocking { session.connect() }
    assertTrue(waitFor(400, 50, 50) { tv.code() != null })
    runBlocking { session.sendText(tv.code()!!) }
    assertTrue(waitFor(400, 50, 50) { session.connected.get() })
    // The phone's Wi-Fi address, which the app puts in the URL it casts: this machine.
    val wifi = home.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
    val video = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
    val model = ViewModelProvider(SharedViewModelStoreOwner.INSTANCE)[PreviewViewModel::class.java]
    model.castType = CastType.video
    model.files.value = listOf(VideoFile(1, "clip.mp4", 1000, video.length(), 16, 9, Uri.fromFile(video), "video/mp4", video.path))
    return Triple(home, session, video)
}
