package app.cast

import android.util.Log
import app.firetv.CastCallback

/**
 * Result of a request to the app's receiver on the Fire TV. [kind]: 0 play/pause, 1 stop (the
 * player screen's buttons), 2 the silent connect of the status poll. The screen shows the
 * receiver's state from the status poll, so a result is only logged here.
 */
class ConnectCallback(private val kind: Int) : CastCallback, connect.ConnectCallback {

    override fun onSuccess() {
        Log.i(FireCastUtil.TAG, "${name()} ok")
    }

    override fun onError(code: Int?) {
        Log.i(FireCastUtil.TAG, "${name()} failed: $code")
    }

    private fun name(): String = when (kind) {
        0 -> "playPause"
        1 -> "stop"
        else -> "connectSilently"
    }
}
