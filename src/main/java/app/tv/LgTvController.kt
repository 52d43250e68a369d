package app.tv

import app.lg.LgTvClient
import app.net.TvRequestInterceptor
import app.net.TvTrustManager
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

internal class LgTvController(
    tvDevice: TvDevice
) : TvConnection(tvDevice) {

    var socket: WebSocket? = null

    internal val lgClient = LgTvClient(tvDevice)
    val httpClient = OkHttpClient.Builder()
        .sslSocketFactory(SslHelper.socketFactory(), TvTrustManager(1))
        .addInterceptor(TvRequestInterceptor())
        .build()

    val failureCount = AtomicInteger(0)
    val listFlow = MutableStateFlow<MutableList<Any>>(mutableListOf())
    val listFlowView = listFlow

    val inputFlow = MutableStateFlow<MutableList<Any>>(mutableListOf())
    val inputFlowView = inputFlow

    val screenOn = AtomicBoolean(false)

    val listener = DeviceListCallback(this)

    override fun cancelPairing() {
        val callback = CancelPinCallback()
        lgClient.cancelRequested.set(true)
        lgClient.sendPin("cancelPin", "", callback)
    }

    override suspend fun connect() {
        lastActivityTime = System.currentTimeMillis()
        lgClient.listener = listener
        // Returns at once. The connection itself is started on the IO dispatcher.
        scope.launch(Dispatchers.IO, block = ConnectionStarter(this))
    }

    override fun disconnect() {
        // 1000 is the WebSocket normal-closure code. Both the pointer socket and the client socket
        // are closed.
        socket?.close(1000, "")
        lgClient.webSocket?.close(1000, "")
    }

    override fun reconnect() {
        lgClient.pending()
    }

    override suspend fun sendText(text: String) {
        // The text is sent as the PIN in a verifyPin request.
        lgClient.sendPin("verifyPin", text, SubscriberFailureCallback(this))
    }

    fun launchApp(requestId: String, appid: String) {
        lgClient.sendMessage(RequestMessage("request", requestId,
            "ssap://system.launcher/launch",
            mutableMapOf<String, Any>(Pair("id", appid)),
            AppLaunchCallback(this)))
    }

    fun listInputs() {
        lgClient.sendMessage(RequestMessage("request", "listInputs",
            "ssap://tv/getExternalInputList",
            callback = InputListCallback(this)))
    }

    // Sends the key over the pointer socket; without one, the socket is requested first.
    fun sendKey(button: KeyAction) {
        // Pointer-socket message: a type line, a name line, then a blank line ending the message,
        // e.g. "type:button\nname:<value>\n\n".
        val abc = "type:button\nname:${button.value}\n\n"
        if (null == socket) {
            lgClient.sendMessage(RequestMessage("request", "getCursorSocket",
                "ssap://com.webos.service.networkinput/getPointerInputSocket",
                callback = CursorSocketCallback(abc, this)))
        } else {
            // Send errors are only printed. They do not count towards recordFailure.
            try { socket?.send(abc) } catch (e: Exception) { e.printStackTrace() }
        }
    }

    companion object {
        fun recordFailure(controller: LgTvController) {
            controller.failureCount.set(controller.failureCount.get() + 1)
            // Because resetFailures clears the count on success, this trips on the sixth failure
            // since the last success.
            if (controller.failureCount.get() > 5) {
                if (controller.connected.get())
                    controller.connectListeners.forEach { it.onDisconnected(controller) }
                controller.connected.set(false)
            }
        }

        /**
         * Called on a successful reply.
         */
        fun resetFailures(controller: LgTvController) {
            controller.failureCount.set(0)
        }
    }
}
