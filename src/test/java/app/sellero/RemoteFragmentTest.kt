package app.sellero

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.cast.FireCastUtil
import app.cast.FireReceiverObserver
import kotlinx.coroutines.flow.FlowCollector
import app.discovery.DiscoveryManager
import app.favorites.defaults.DefaultFavorites
import app.stream.QueryPurchasesJob
import app.stream.StreamViewModel
import kotlinx.coroutines.cancel
import com.android.billingclient.api.BillingStandIn
import app.tv.DeviceConnectionFactory
import app.tv.FireTvController
import org.robolectric.android.controller.ActivityController
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import com.ldyt.mirror.MjpegModuleService
import com.ldyt.mirror.internal.MjpegStreamer
import org.robolectric.android.controller.ServiceController
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Fire TV mirror page's button opens the mirror screen, which (for a pro user) asks for
 * screen capture and hands the grant to the MJPEG mirror service; the service's stream URL goes to
 * the app's receiver on the TV, which reads the frames; leaving stops the service and the receiver's
 * mirror. Without pro the "fire_mirror" paywall opens instead.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteFragmentTest {
    private val phone = RuntimeEnvironment.getApplication()
    private val receiverTv = FireReceiverStandIn()
    private var service: ServiceController<MjpegModuleService>? = null
    private var streamModel: StreamViewModel? = null
    private var fireScreen: ActivityController<FireMainActivity>? = null

    private val fire = FireTvStandIn()

    @Before
    fun start() {
        receiverTv.start(0)
    }

    @After
    fun stop() {
        // The mirror's view model (one per app) polls the shared receiver session and may hold a delayed stop: this
        // test's app goes, but its coroutines would outlive it and stop the next test's mirror.
        streamModel?.scope?.cancel()
        service?.destroy()
        receiverTv.stop()
        fire.stop()
        DiscoveryManager.castClients.value = LinkedHashMap()
        BillingStandIn.reset()
        // The pro flag is process-wide: the next test of this class starts unpaid.
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(what: () -> Boolean) = testing.waitFor(200, 100, 50, what)

    /** Opens the Fire TV remote screen on the mirror page, [receiver] running on the TV and found unless not [announced] (the mirror screen itself needs no TV until its stream runs). */
    private fun mirrorPage(pro: Boolean, receiver: FireReceiverStandIn = receiverTv, announced: Boolean = true, controller: FireTvController = DeviceConnectionFactory.createConnection(
        TvDevice(name = "Fire", ip = "127.0.0.1", uuid = "f-1", nickname = "Den", deviceType = DeviceType.Fire), null, "Remote") as FireTvController): Pair<FireMainActivity, RemoteFragment> {
        // The app's receiver runs on the TV and is found by NSD at the TV's address.
        if (announced) testing.receiverAnnounces(receiver)
        testing.onWifi()

        val screen = Robolectric.buildActivity(FireMainActivity::class.java).also { fireScreen = it }
        if (pro) {
            // Mirroring is pro ("fire_mirror"): this phone owns the lifetime purchase, which the app's restore finds.
            BillingStandIn::class.java.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(null, true)
            testing.ownPurchase("universal_an_lifetime_pro")
            val model = screen.get().appViewModel()
            Thread { runBlocking { QueryPurchasesJob(model) {}.run() } }.start()
            assertTrue(waitFor { DefaultFavorites.isEnabled() })
        }
        screen.get().appViewModel().switchController(controller)
        shadowOf(Looper.getMainLooper()).idle()
        val main = screen.setup().get()
        main.pager!!.setCurrentItem(3, false)
        assertTrue(waitFor { main.supportFragmentManager.fragments.any { it is RemoteFragment && it.view != null } })
        val page = main.supportFragmentManager.fragments.filterIsInstance<RemoteFragment>().single()
        streamModel = page.viewModel
        return main to page
    }

    /** Taps the page's mirror button: the mirror screen it opens. */
    private fun openMirror(main: FireMainActivity, page: RemoteFragment): ActivityController<CastActivity> {
        page.requireView().findViewById<android.view.View>(R.id.mirror_button)!!.performClick()
        val mirrorIntent = shadowOf(main).nextStartedActivity
        assertEquals(CastActivity::class.java.name, mirrorIntent.component!!.className)
        return Robolectric.buildActivity(CastActivity::class.java, mirrorIntent).setup()
    }

    /** Taps the page's mirror button (once its receiver polling holds a token, when [polled]) and allows the capture: the running stream. */
    private fun mirrorStarted(main: FireMainActivity, page: RemoteFragment, receiver: FireReceiverStandIn, polled: Boolean = true): Pair<ActivityController<CastActivity>, MjpegStreamer> {
        if (polled) assertTrue(receiver.received().toString(), waitFor { receiver.received().any { it.startsWith("GET /connect") } })
        val screen = openMirror(main, page)
        val mirror = screen.get()

        // The system's screen-capture prompt: the user allows it.
        val prompt = shadowOf(mirror).nextStartedActivityForResult
        assertTrue(prompt.intent.toString(), prompt.intent.component!!.className.contains("MediaProjection"))
        shadowOf(mirror).receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra("grant", "screen"))
        // An earlier test's page (its coroutines outlive it in this JVM) may still ask its stream to stop.
        val start = generateSequence { shadowOf(phone).nextStartedService }.first { it.action != MjpegModuleService.ACTION_STOP }
        assertEquals(MjpegModuleService.ACTION_START, start.action)
        assertEquals(Activity.RESULT_OK, start.getIntExtra(MjpegModuleService.EXTRA_RESULT_CODE, 0))
        assertEquals("screen", start.getParcelableExtra(MjpegModuleService.EXTRA_RESULT_DATA, Intent::class.java)!!.getStringExtra("grant"))
        service = Robolectric.buildService(MjpegModuleService::class.java, start).create().startCommand(0, 1)
        val streamer = MjpegModuleService.state.value!!
        assertEquals(start.getIntExtra(MjpegModuleService.EXTRA_PORT, 0), streamer.port)
        return screen to streamer
    }

    /** The receiver is told the stream's URL and reads it; leaving the mirror screen stops the service and the receiver's mirror. */
    private fun mirroredThenLeft(screen: ActivityController<CastActivity>, streamer: MjpegStreamer, receiver: FireReceiverStandIn) {
        assertTrue(receiver.received().toString(), waitFor { receiver.mirrorUrl() != null })
        assertTrue(receiver.mirrorUrl(), receiver.mirrorUrl()!!.endsWith(":" + streamer.port + MjpegStreamer.STREAM_PATH))
        assertTrue(waitFor { streamer.clients.get() > 0 })
        // Robolectric's virtual display draws nothing: the frames the capture would hand the streamer.
        assertTrue(waitFor { streamer.submit(Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }); receiver.mirrorFrames() >= 2 })

        screen.pause().stop().destroy()
        val stop = shadowOf(phone).nextStartedService
        assertEquals(MjpegModuleService.ACTION_STOP, stop.action)
        service!!.withIntent(stop).startCommand(0, 2)
        assertTrue(receiver.received().toString(), waitFor { receiver.mirrorEnded() && receiver.received().any { it.startsWith("POST /web/mirror/stop") } })
        assertEquals(null, MjpegModuleService.state.value)
    }

    @Test
    fun theMirrorStreamGoesToTheReceiverAndLeavingStopsIt() {
        val (main, page) = mirrorPage(pro = true)
        // The page's receiver polling sees the receiver showing: the mirror goes to it at once.
        assertTrue(waitFor { page.viewModel.castStatusFlow.value.isVisibility })
        val (screen, streamer) = mirrorStarted(main, page, receiverTv)
        mirroredThenLeft(screen, streamer, receiverTv)
        // Leaving the Fire TV screen also ends the page's receiver: its discovery collector goes.
        val collectors = DiscoveryManager.castClients.subscriptionCount.value
        fireScreen!!.pause().stop().destroy()
        assertTrue(waitFor { DiscoveryManager.castClients.subscriptionCount.value == collectors - 1 })
    }

    /** G7 from a fresh start: the receiver app does not run on the paired TV, so the mirror screen has the TV launch it, and connects to it once it is found. */
    @Test
    fun aReceiverThatDoesNotShowIsLaunchedThenMirrored() {
        fire.start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT)
        val hidden = FireReceiverStandIn(fire).apply { start(0) }
        val controller = testing.pairedFireTv(fire, ::waitFor)
        fire.addApp(FireReceiverStandIn.RECEIVER_APP, "Receiver")
        val (main, page) = mirrorPage(pro = true, receiver = hidden, announced = false, controller = controller)
        try {
            val (screen, streamer) = mirrorStarted(main, page, hidden, polled = false)
            assertTrue(fire.received().toString(), waitFor { fire.foregroundApp() == FireReceiverStandIn.RECEIVER_APP })
            // The launched receiver is found on the network only now.
            testing.receiverAnnounces(hidden)
            mirroredThenLeft(screen, streamer, hidden)
            val asked = hidden.received()
            assertTrue(asked.toString(), asked.indexOfFirst { it.startsWith("GET /connect") } in 0 until asked.indexOfFirst { it.startsWith("POST /web/mirror/start") })
        } finally {
            hidden.stop()
        }
    }

    /** FireCastUtil's discovery observer and the page's receiver write the one receiver client: the observer hearing discovery last keeps it. */
    @Test
    fun thePageConnectsWhenTheCastUtilsObserverRunsLast() {
        mirrorPage(pro = false)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (FireReceiverObserver.INSTANCE as FlowCollector<Any?>).emit(DiscoveryManager.castClients.value) }
        assertSame(DiscoveryManager.castClients.value["127.0.0.1"], FireCastUtil.getManager().client)
        assertTrue(receiverTv.received().toString(), waitFor { receiverTv.received().any { it.startsWith("GET /connect") } })
    }

    @Test
    fun withoutProTheMirrorButtonOpensThePaywall() {
        val (main, page) = mirrorPage(pro = false)
        val mirror = openMirror(main, page).get()

        val next = shadowOf(mirror).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, next.component!!.className)
        assertTrue(mirror.isFinishing)
        val rest = generateSequence { shadowOf(mirror).nextStartedActivity }.toList()
        assertTrue("no screen-capture prompt: $rest", rest.none { it.component?.className?.contains("MediaProjection") == true })
    }
}
