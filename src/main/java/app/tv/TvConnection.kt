package app.tv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ldyt.tvremote.free.universal.control.bean.TvDevice
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The connection to one TV: the base of every brand connection (Roku, LG, Samsung, Fire TV,
 * Android TV). It holds the device, whether the TV is connected, the listeners told about
 * connect results, pairing requests and a lost connection, and the scope the brand's jobs run in.
 */
abstract class TvConnection(@JvmField var tvDevice: TvDevice) {

    /** True while the TV answers; brands set it on a successful connect and clear it on loss. */
    @JvmField
    val connected = AtomicBoolean(false)

    /** A snapshot-iterating list, so listeners may remove themselves while being called. */
    @JvmField
    val connectListeners = CopyOnWriteArrayList<ConnectListener>()

    /** Scope of the connection's own jobs (requests, polling, listener notifications). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** When the current connect attempt started (ms); 0 until a brand's connect() sets it. */
    @JvmField
    var lastActivityTime: Long = 0L

    /** The start of the current connect attempt, read to report how long connecting took. */
    var connectStartTime: Long
        get() = lastActivityTime
        set(value) {
            lastActivityTime = value
        }

    /** The same device as [tvDevice]. */
    val device: TvDevice
        get() = tvDevice

    /** Starts connecting; the result reaches the listeners. */
    abstract suspend fun connect()

    abstract fun disconnect()

    /** Asks the TV again (e.g. to show a new PIN after a wrong one). */
    abstract fun reconnect()

    /** Sends text to the TV; during pairing this is the PIN the user typed. */
    abstract suspend fun sendText(text: String)

    /** Drops a pairing request that is open on the TV; brands without one do nothing. */
    open fun cancelPairing() {}

    /** Called when the user rejects the pairing dialog. */
    fun onReset() {
        cancelPairing()
    }

    fun isConnected(): Boolean = connected.get()

    fun addConnectListener(listener: ConnectListener) {
        if (!connectListeners.contains(listener)) {
            connectListeners.add(listener)
        }
    }

    fun removeConnectListener(listener: ConnectListener?) {
        connectListeners.remove(listener)
    }

    /** Takes the saved copy of the device (with its database id) as this connection's device. */
    fun updateDevice(device: TvDevice) {
        tvDevice = device
    }
}
