package app.sellero

import android.content.Context
import app.firetv.CastController
import app.util.getIpAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import ldyt.tvremote.free.universal.control.R

/*
 * What the mirror page (RemoteFragment) shows of the stream: the receiver's connection, the
 * quality mode and the address the stream is served on.
 */

/**
 * Whether this receiver client is connected (has a client for the Fire TV), checked every 500 ms
 * like FireReceiver's status poll; a value is emitted only when it changes.
 */
val CastController.connectionState: Flow<Boolean>
    get() = flow {
        while (true) {
            emit(isConnected())
            delay(500)
        }
    }.distinctUntilChanged()

/** "TV connected" / "TV disconnected" for a receiver connection state. */
fun connState(context: Context, connected: Boolean): CharSequence =
    context.getString(if (connected) R.string.tv_connected else R.string.tv_disconnected)

/** The quality mode StreamViewModel.statusData holds: 0 high (1080p), 1 medium (720p), 2 low (360p). */
fun Int.buildStatusText(context: Context): CharSequence =
    context.getString(
        when (this) {
            0 -> R.string.mirror_quality_high
            1 -> R.string.mirror_quality_medium
            else -> R.string.mirror_quality_low
        }
    )

/**
 * The address a browser or the receiver opens to watch the stream, for the port it is served on
 * (the Int that StreamViewModel.deviceLiveData holds); empty while no stream runs (-1).
 */
fun Any.getDeviceDisplayName(): String {
    val port = (this as Number).toInt()
    return if (port < 0) "" else "http://${getIpAddress()}:$port"
}
