package app.tv

import android.util.Base64
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungCommand
import remote.samsung.session.SamsungRemoteSession

/**
 * Samsung Tizen controller (some callers name it SamsungTvController). Each connect opens a new
 * remote-control websocket session (SamsungRemoteSession: wss://<ip>:8002, falling back to
 * ws://<ip>:8001) under the name appName. The TV answers with its allow prompt: a granted token
 * (ms.channel.connect) is stored in the device row by SetAuthTokenLambda, which reports the
 * session ready; a refusal (ms.channel.unauthorized) or a lost socket is reported by the
 * ClearConnected* lambdas, all through TvSocketListener.
 */
class ConnectionSession(tvDevice: TvDevice, private val appName: String) : TvConnection(tvDevice) {

    @JvmField val logTag = "SamsungTV"

    @JvmField var samsungSession: SamsungRemoteSession? = null

    override suspend fun connect() {
        lastActivityTime = System.currentTimeMillis()
        open()
    }

    // There is no PIN to cancel: the TV's allow prompt is answered on the TV. The pending
    // session is closed.
    override fun cancelPairing() {
        disconnect()
    }

    override fun disconnect() {
        val session = samsungSession ?: return
        samsungSession = null
        session.connected.set(false)
        // 1000 is the websocket normal-closure code.
        session.webSocket.close(1000, "")
    }

    override fun reconnect() {
        disconnect()
        open()
    }

    // The text goes to the TV's input field as base64 (SendInputString), as SamsungSendTextLambda
    // sends it.
    override suspend fun sendText(text: String) {
        val base64 = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        samsungSession?.sendCommand(
            SamsungCommand("ms.remote.control",
                SamsungCommand.Params(Cmd = base64, DataOfCmd = "base64", TypeOfRemote = "SendInputString"))
        )
    }

    private fun open() {
        val session = SamsungRemoteSession(appName, tvDevice, ConnectionHolder(this))
        // connect() sets the session's socket before it returns; it is kept only then.
        session.connect()
        samsungSession = session
    }
}
