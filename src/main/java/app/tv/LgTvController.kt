package app.tv

import app.lg.ecp.LgEcpClient
import remote.samsung.session.ActivityBinding
import remote.samsung.session.TrustManagerImpl
import app.ssl.SslHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class LgTvController(
    tvDevice: TvDevice
) : TvConnection(tvDevice) {

    /**
     * Pointer input socket for key presses; sendKey requests one while it is null.
     */
    @JvmField var socket: WebSocket? = null

    @JvmField internal val lgClient = LgEcpClient(tvDevice)
    @JvmField val httpClient = OkHttpClient.Builder()
        .sslSocketFactory(SslHelper.socketFactory(), TrustManagerImpl(1))
        .hostnameVerifier(ActivityBinding())
        .build()

    /**
     * Changed only through the companion's recordFailure and resetFailures.
     */
    @JvmField val failureCount = AtomicInteger(0)
    @JvmField val listFlow = MutableStateFlow<MutableList<Any>>(mutableListOf())
    @JvmField val listFlowView = listFlow

    @JvmField val inputFlow = MutableStateFlow<MutableList<Any>>(mutableListOf())
    val inputFlowView = inputFlow
    // True while the launch points are fetched and none are held yet (FetchLaunchPointsJob,
    // LaunchPointsCallback).
    @JvmField val loadingFlow = MutableStateFlow(false)

    /**
     * Last known power state; false until a getPowerState or state reply has been read.
     */
    @JvmField val screenOn = AtomicBoolean(false)

    val listener = ConnectionStarter(this)

    /**
     * Marks pairing as aborted on lgClient, then sends cancelPin with an empty PIN.
     */
    override fun cancelPairing() {
        val callback = CancelPinCallback()
        lgClient.pairingAborted.set(true)
        lgClient.sendPin("cancelPin", "", callback)
    }

    override suspend fun connect() {
        lastActivityTime = System.currentTimeMillis()
        lgClient.session = listener
        scope.launch(Dispatchers.IO, block = LgConnectJob(this))
    }

    /**
     * Closes both the pointer socket and lgClient's socket with code 1000, the normal-closure
     * status.
     */
    override fun disconnect() {
        socket?.close(1000, "")
        lgClient.webSocket?.close(1000, "")
    }

    override fun reconnect() {
        lgClient.connect()
    }

    override suspend fun sendText(text: String) {
        // The text is sent as the PIN; SubscriberFailureCallback gets this controller to handle
        // the reply.
        lgClient.sendPin("verifyPin", text, SubscriberFailureCallback(this))
    }

    fun launchApp(requestId: String, appid: String) {
        // The caller picks the request id; the app id goes in the payload under "id".
        lgClient.sendRequest(RequestMessage("request", requestId,
            "ssap://system.launcher/launch",
            mutableMapOf<String, Any>(Pair("id", appid)),
            AppLaunchCallback(this)))
    }

    fun listInputs() {
        lgClient.sendRequest(RequestMessage("request", "listInputs",
            "ssap://tv/getExternalInputList",
            callback = DeviceListCallback(this)))
    }

    // Reads the TV's power state; ScreenToggleCallback then turns the screen off, or on again.
    fun toggleScreen() {
        lgClient.sendRequest(RequestMessage("request", "getPowerState",
            "ssap://com.webos.service.tvpower/power/getPowerState",
            callback = ScreenToggleCallback(this)))
    }

    // Sends the key over the pointer socket; without one, the socket is requested first.
    fun sendKey(button: KeyAction) {
        // A key with value V becomes the frame "type:button", "name:V", then a blank line; it is
        // built first so SocketPathCallback can carry it while a socket is obtained.
        val abc = "type:button\nname:${button.value}\n\n"
        if (null == socket) {
            lgClient.sendRequest(RequestMessage("request", "getCursorSocket",
                "ssap://com.webos.service.networkinput/getPointerInputSocket",
                callback = SocketPathCallback(abc, this)))
        } else {
            // Send errors are only printed and are not counted by recordFailure.
            try { socket?.send(abc) } catch (e: Exception) { e.printStackTrace() }
        }
    }

    companion object {
        /**
         * The sixth consecutive failure (count 6 > 5) calls onConnectionLost, and only when the
         * controller was connected, so later failures do not repeat it.
         */
        @JvmStatic fun recordFailure(controller: LgTvController) {
            controller.failureCount.incrementAndGet()
            if (controller.failureCount.get() > 5) {
                if (controller.connected.get())
                    controller.connectListeners.forEach { it.onConnectionLost(controller) }
                controller.connected.set(false)
            }
        }

        /**
         * Called on successful replies, e.g. by ScreenToggleCallback, so only unbroken runs of
         * failures reach the limit.
         */
        @JvmStatic fun resetFailures(controller: LgTvController) {
            controller.failureCount.set(0)
        }
    }
}
