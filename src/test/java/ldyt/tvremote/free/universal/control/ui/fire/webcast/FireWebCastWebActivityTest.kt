package ldyt.tvremote.free.universal.control.ui.fire.webcast

import android.content.Intent
import android.os.Looper
import app.cast.fire.FireCastManager
import app.discovery.DiscoveryManager
import app.tv.FireTvController
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn

/**
 * G6: a video link cast from the Fire TV browser screen reaches the app's receiver as a /cast/file of that URL,
 * with the receiver showing, and from a cold start (receiver not running: the app launches it through the Fire TV,
 * it comes up and shows, then gets the link).
 */
@RunWith(RobolectricTestRunner::class)
class FireWebCastWebActivityTest {
    private val fire = FireTvStandIn()
    private val receiverTv = FireReceiverStandIn(fire)
    private var screen: ActivityController<FireWebCastWebActivity>? = null

    @Before
    fun start() {
        fire.start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT)
        receiverTv.start(0)
    }

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        receiverTv.stop()
        fire.stop()
        // The receiver registry and the cast manager are process-wide: the next test starts without a receiver.
        FireCastManager.pollJob?.cancel()
        DiscoveryManager.castClients.value = LinkedHashMap()
        FireCastManager.getCastClient().client = null
        FireCastManager.lastStatus = null
        FireCastManager.castStatusFlow.value = CastStatus("", isVisibility = false)
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) = testing.waitFor(200, 100, 50, done)

    /** The Fire TV paired through the brand factory's controller, with the app's receiver installed. */
    private fun pairedFireTv(): FireTvController {
        val controller = testing.pairedFireTv(fire, ::waitFor)
        fire.addApp(FireReceiverStandIn.RECEIVER_APP, "Receiver")
        return controller
    }

    private fun browser(controller: FireTvController): FireWebCastWebActivity {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FireWebCastWebActivity::class.java,
            Intent(context, FireWebCastWebActivity::class.java).putExtra("search", "http://videos.example/page"))
        this.screen = screen
        screen.get().appViewModel().switchController(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return screen.setup().get()
    }

    @Test
    fun aVideoLinkIsCastToTheReceiver() {
        val controller = pairedFireTv()
        testing.receiverAnnounces(receiverTv)
        val page = browser(controller)
        // The receiver shows on the TV (the screen's status poll sees it).
        controller.launchReceiver()
        waitFor { FireCastManager.castStatusFlow.value.isVisibility }

        val url = "http://videos.example/clip.mp4"
        page.castLink(VideoLink("clip", url, "", -1, -1, false))
        waitFor { receiverTv.files().contains(url) }
        assertEquals(receiverTv.received().toString() + fire.received(), listOf(url), receiverTv.files())
    }

    @Test
    fun fromAColdStartTheAppLaunchesTheReceiverThenCastsTheLink() {
        val page = browser(pairedFireTv())

        val url = "http://videos.example/clip.mp4"
        page.castLink(VideoLink("clip", url, "", -1, -1, false))
        // The app launches its receiver through the Fire TV; once running there, the receiver announces itself.
        waitFor { fire.foregroundApp() == FireReceiverStandIn.RECEIVER_APP }
        assertTrue(fire.received().toString(), fire.launches().contains(FireReceiverStandIn.RECEIVER_APP))
        testing.receiverAnnounces(receiverTv)
        waitFor { receiverTv.files().contains(url) }
        assertEquals(receiverTv.received().toString() + fire.received(), listOf(url), receiverTv.files())
        assertTrue(receiverTv.status(), receiverTv.status().contains("\"isVisibility\":true"))
    }
}
