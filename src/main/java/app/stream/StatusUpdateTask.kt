package app.stream

import android.util.Log
import com.ldyt.mirror.MjpegModuleService

/**
 * Run once when the mirror screen's view model starts: logs whether a mirror stream from an
 * earlier screen is still running (the service keeps running while the app is in the background).
 */
class StatusUpdateTask {
    suspend operator fun invoke() {
        val streamer = MjpegModuleService.state.value
        Log.i(TAG, "StreamViewModel：running stream " + (streamer?.let { "on port " + it.port } ?: "none"))
    }

    companion object {
        private const val TAG = "universalFireStream"
    }
}
