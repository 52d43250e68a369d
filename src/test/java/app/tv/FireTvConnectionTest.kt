/*
 * Pairs a Fire TV controller with a test TV that listens on its API and session ports. connect()
 * builds the controller through the factory and records each listener callback in events; pair()
 * then sends the PIN the TV shows. So a session first reports "pairing", then "ready" for the
 * right PIN, "failed" for a wrong one and "lost" once the TV rejects its token. The tests then
 * check what the TV received: keys, typed text, app launches and the receiver app.
 */
package app.tv

import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn

/** A Fire TV paired by its on-screen PIN takes keys, typed text, lists and launches apps and the app's receiver; refusals end the session. */
@RunWith(RobolectricTestRunner::class)
class FireTvConnectionTest {
    private val fire = FireTvStandIn().apply { start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT) }
    /**
     * Kept in call order, so comparing whole lists checks the order of callbacks as well as which
     * ones came.
     */
    private val events = mutableListOf<String>()
    private val listener = object : ConnectListener {
        override fun onControllerReady(controller: TvConnection) { events += "ready" }
        override fun onConnectFail(controller: TvConnection, result: ConnectionResult) { events += "failed" }
        override fun onConnectionLost(controller: TvConnection) { events += "lost" }
        override fun onPairingRequest(controller: TvConnection) { events += "pairing" }
    }

    @After
    fun stop() {
        fire.stop()
        stopKoin()
    }

    private fun waitFor(what: () -> Boolean) = testing.waitFor(400, 100, 100, what)

    private fun connect(): FireTvController {
        val tv = TvDevice(name = "Fire", ip = "127.0.0.1", uuid = "f-1", nickname = "Den", deviceType = DeviceType.Fire)
        val session = DeviceConnectionFactory.createConnection(tv, null, "Remote") as FireTvController
        session.addConnectListener(listener)
        runBlocking { session.connect() }
        // Returns after the first callback; the waitFor result is not checked, and the callers'
        // asserts check what arrived.
        waitFor { events.isNotEmpty() }
        return session
    }

    private fun pair(): FireTvController {
        val session = connect()
        assertEquals(listOf("pairing"), events)
        // While pairing is pending, sendText carries the PIN to the TV.
        runBlocking { session.sendText(fire.pin()) }
        waitFor { "ready" in events }
        return session
    }

    @Test
    fun pinPairingGivesAReadySessionWithItsToken() {
        val session = pair()
        assertEquals(listOf("pairing", "ready"), events)
        assertTrue(fire.sessionOpen())
        assertTrue(session.tvDevice.authToken.isNotEmpty())
    }

    @Test
    fun aWrongPinFailsThePairing() {
        val session = connect()
        // A wrong PIN turns "pairing" into "failed", and the device keeps an empty token.
        runBlocking { session.sendText("0000-wrong") }
        assertEquals(listOf("pairing", "failed"), events)
        assertEquals("", session.tvDevice.authToken)
    }

    @Test
    fun aRemoteKeyReachesTheTv() {
        val session = pair()
        session.sendRemoteAction(RemoteAction.Home)
        waitFor { fire.actions().isNotEmpty() }
        assertEquals(listOf("home"), fire.actions())
    }

    @Test
    fun typedCharactersReachTheTv() {
        val session = pair()
        for (ch in "ok") {
            // Each character is sent by its own FireKeyPressLambda. The loop waits until the TV's
            // text is one character longer before sending the next: "o" and then "ok". Without the
            // wait the two sends could arrive in either order.
            CoroutineBuilders.launch(session.scope, Dispatchers.IO, 0, FireKeyPressLambda(session, ch, null), 2)
            waitFor { fire.text().length == "ok".indexOf(ch) + 1 }
        }
        assertEquals("ok", fire.text())
    }

    @Test
    fun theAppListIsShownAndAnAppLaunches() {
        fire.addApp("com.example.tube", "Tube")
        val session = pair()
        // After pairing, the app list arrives in stateFlow as FireChannel items, so the test waits
        // until the added app is listed.
        waitFor { session.stateFlow.value.any { (it as FireChannel).appId == "com.example.tube" } }
        val tube = session.stateFlow.value.map { it as FireChannel }.first { it.appId == "com.example.tube" }
        CoroutineBuilders.launch(session.scope, Dispatchers.IO, 0, FireLaunchAppLambda(session, tube, null), 2)
        waitFor { fire.launches().isNotEmpty() }
        assertEquals("com.example.tube", fire.foregroundApp())
        // The loading flag is cleared once the launch has been handled.
        assertFalse(session.loadingState.value)
    }

    @Test
    fun theReceiverLaunchesOnlyWhenInstalled() {
        val session = pair()
        val outcome = mutableListOf<String>()
        // The receiver app is not yet installed on the TV, so only the second callback runs.
        session.launchReceiver({ outcome += "ok" }, { outcome += "missing" })
        waitFor { outcome.isNotEmpty() }
        assertEquals(listOf("missing"), outcome)
        fire.addApp(FireReceiverStandIn.RECEIVER_APP, "Receiver")
        // With the app added, the same call runs the first callback and brings the receiver to the
        // foreground.
        session.launchReceiver({ outcome += "ok" }, { outcome += "missing" })
        waitFor { outcome.size == 2 }
        assertEquals(listOf("missing", "ok"), outcome)
        assertEquals(FireReceiverStandIn.RECEIVER_APP, fire.foregroundApp())
    }

    @Test
    fun aRejectedTokenDropsTheSession() {
        val session = pair()
        // Replaces the token so the TV refuses the next request; the session then reports "lost"
        // and marks itself not connected.
        session.fireClient.clientToken = "not-the-token"
        session.sendRemoteAction(RemoteAction.Home)
        waitFor { "lost" in events }
        assertEquals(listOf("pairing", "ready", "lost"), events)
        assertFalse(session.connected.get())
    }
}
