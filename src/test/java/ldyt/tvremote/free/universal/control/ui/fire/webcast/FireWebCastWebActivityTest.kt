package ldyt.tvremote.free.universal.control.ui.fire.webcast

import android.content.Intent
import android.os.Looper
import android.view.View
import app.cast.fire.FireCastManager
import app.discovery.DiscoveryManager
import app.tv.FireTvController
import app.ui.binding.InputBinding
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress

/**
 * A video link cast from the Fire TV browser screen reaches the app's receiver as a /cast/file of that URL,
 * with the receiver showing (then "Media" lists the page's links again), and from a cold start (receiver not
 * running: the app launches it through the Fire TV, it comes up and shows, then gets the link).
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

    /** After a video of the page is cast, "Media" shows the page's list again and its image is cast too; the receiver fetches both. */
    @Test
    fun aVideoLinkIsCastToTheReceiverThenAnImageOfThePage() {
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 512); it.responseBody.use { body -> body.write(ByteArray(512)) } }
            start()
        }
        try {
            val controller = pairedFireTv()
            testing.receiverAnnounces(receiverTv)
            val page = browser(controller)
            // The receiver shows on the TV (the screen's status poll sees it).
            controller.launchReceiver()
            waitFor { FireCastManager.castStatusFlow.value.isVisibility }
            // The page's media, as the screen's WebViewClient files them.
            val video = "http://127.0.0.1:${site.address.port}/clip.mp4"
            val image = "http://127.0.0.1:${site.address.port}/photo.jpg"
            page.webCastViewModel.addVideoUrls(arrayListOf(video))
            page.webCastViewModel.addImageUrls(arrayListOf(image))
            val binding = page.binding!!
            val panel = binding.progressBar as InputBinding

            /** "Media", the tab, then the list's first row: the link is cast and the receiver fetches it. */
            fun castFromList(tab: View, url: String) {
                assertTrue("links found", waitFor { binding.avatar.isEnabled })
                binding.avatar.performClick()
                tab.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue("the list shows", panel.linksList.isShown)
                panel.linksList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                assertTrue(receiverTv.received().toString(), waitFor { receiverTv.fetches().any { it.url == url && it.status == 200 } })
                assertEquals(url, receiverTv.files().last())
            }
            castFromList(panel.primaryLinksView, video)
            // After the cast the list is put away.
            assertTrue(waitFor { !panel.linksList.isShown })
            castFromList(panel.primaryTab, image)
        } finally {
            site.stop(0)
        }
    }

    /** The receiver app goes away a while (the status poll fails), then comes back showing as before: the screen sees it show again. */
    @Test
    fun theReceiverShowsAgainAfterItWasAway() {
        val controller = pairedFireTv()
        testing.receiverAnnounces(receiverTv)
        browser(controller)
        controller.launchReceiver()
        assertTrue(waitFor { FireCastManager.castStatusFlow.value.isVisibility })
        val shown = FireCastManager.castStatusFlow.value
        receiverTv.stop()
        assertTrue(waitFor { !FireCastManager.castStatusFlow.value.isVisibility })
        // Started anew (another port), it announces itself again.
        receiverTv.start(0)
        testing.receiverAnnounces(receiverTv)
        assertTrue(waitFor { FireCastManager.castStatusFlow.value == shown })
        assertTrue(FireCastManager.castStatusFlow.value.isVisibility)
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
