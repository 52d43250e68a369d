package app.sellero

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn

/** The remote screen's FireReceiver launches the app's receiver on the Fire TV and connects to it: its status turns visible. */
@RunWith(RobolectricTestRunner::class)
class FireReceiverTest {
    private val fire = FireTvStandIn().apply { start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT) }
    private val receiverTv = FireReceiverStandIn(fire).apply { start(0) }

    @After
    fun stop() {
        receiverTv.stop()
        fire.stop()
        stopKoin()
    }

    private fun waitFor(what: () -> Boolean) = testing.waitFor(400, 100, 100, what)

    @Test
    fun theReceiverIsLaunchedAndConnected() {
        val controller = testing.pairedFireTv(fire, ::waitFor)
        fire.addApp(FireReceiverStandIn.RECEIVER_APP, "Receiver")
        testing.receiverAnnounces(receiverTv)

        // The screen has its view model before the receiver reports (the fragment reads it when its view is made).
        val fragment = RemoteFragment().also { it.viewModel }
        val receiver = FireReceiver(controller, FragmentHolder(fragment))
        receiver.launchReceiver {}
        waitFor { receiver.statusFlow.value.isVisibility }
        receiver.statusJob?.cancel()

        assertEquals(FireReceiverStandIn.RECEIVER_APP, fire.foregroundApp())
        assertTrue(receiverTv.received().any { it.startsWith("GET /connect") })
        assertTrue(receiver.statusFlow.value.isVisibility)
    }
}
