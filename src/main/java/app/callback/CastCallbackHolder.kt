package app.callback

import android.util.Log
import app.firetv.CastCallback

/**
 * The answer handler of the mirror's own requests to the Fire TV receiver (StreamViewModel's
 * stop of the web mirror): the receiver's answer is logged, and the last error code is kept for
 * the screen.
 */
class CastCallbackHolder : CastCallback {
    @Volatile
    var lastError: Int? = null
        private set

    override fun onSuccess() {
        lastError = null
        Log.i(TAG, "receiver: ok")
    }

    override fun onError(code: Int?) {
        lastError = code ?: -1
        Log.i(TAG, "receiver: error $code")
    }

    companion object {
        private const val TAG = "universalFireStream"
    }
}
