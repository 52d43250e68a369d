package ldyt.tvremote.free.universal.control.ui.fire.webcast

import android.content.Intent
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import app.cast.fire.FireCastManager
import app.tv.DeviceConnectionFactory
import app.tv.FireTvController
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoLink
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn
import java.net.InetAddress
import java.time.Duration

/** G6: with the app's receiver showing on the Fire TV, a video link cast from the Fire TV browser screen reaches the receiver as a /cast/file of that URL. */
@RunWith(RobolectricTestRunner::class)
class FireWebCastWebActivityTest {
    private val fire = FireTvStandIn()
    private val receiverTv = FireReceiverStandIn(fire)

    @Before
    fun start() {
        fire.start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT)
        receiverTv.start(0)
    }

    @After
    fun stop() {
        receiverTv.stop()
        fire.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aVideoLinkIsCastToTheReceiver() {
        val tv = TvDevice(name = "Fire", ip = "127.0.0.1", uuid = "f-1", nickname = "Den", deviceType = DeviceType.Fire)
        val controller = DeviceConnectionFactory.createConnection(tv, null, "Remote") as FireTvController
        runBlocking { controller.connect() }
        waitFor { fire.pin() != null }
        runBlocking { controller.sendText(fire.pin()) }
        waitFor { controller.isConnected() }
        fire.addApp(FireReceiverStandIn.RECEIVER_APP, "Receiver")
        registry.LockObject.register(NsdServiceInfo().apply {
            serviceName = "receiver"
            serviceType = FireReceiverStandIn.SERVICE_TYPE
            host = InetAddress.getByName("127.0.0.1")
            port = receiverTv.port()
        })

        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FireWebCastWebActivity::class.java,
            Intent(context, FireWebCastWebActivity::class.java).putExtra("search", "http://videos.example/page"))
        screen.get().appViewModel().switchController(controller)
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.setup().get()
        // The receiver shows on the TV (the screen's status poll sees it).
        controller.launchReceiver()
        waitFor { FireCastManager.castStatusFlow.value.isVisibility }

        val url = "http://videos.example/clip.mp4"
        page.castLink(VideoLink("clip", url, "", -1, -1, false))
        waitFor { receiverTv.files().contains(url) }
        assertEquals(receiverTv.received().toString() + fire.received(), listOf(url), receiverTv.files())
    }
}
