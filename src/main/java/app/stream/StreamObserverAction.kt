package app.stream

import android.util.Log
import app.util.getIpAddress
import com.ldyt.mirror.internal.MjpegStreamer

/**
 * The observers StreamViewModel registers ([kind] says which):
 * 0: the connected TV changed; without one the mirror on the TV is stopped after the usual delay;
 * 1: the stream port changed; the address the TV is sent becomes http://<phone>:<port>/stream.mjpeg;
 * 2: the stream started or stopped; a started stream is sent to the receiver when it holds a
 *    token, a stopped one stops the web mirror after the delay.
 */
class StreamObserverAction(private val viewModel: StreamViewModel, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == null) viewModel.scheduleStopWithDelay()
            1 -> {
                val port = value as Int
                if (port > 0) {
                    viewModel.mirrorUrl = "http://" + getIpAddress(viewModel.context) + ":" + port + MjpegStreamer.STREAM_PATH
                    Log.i(viewModel.logTag, "StreamViewModel：mirrorUrl " + viewModel.mirrorUrl)
                }
            }
            2 -> {
                val streaming = value as Boolean
                if (streaming) {
                    if (viewModel.castController.hasToken()) viewModel.startWebMirror(viewModel.castController)
                } else {
                    viewModel.scheduleStopWithDelay()
                }
            }
            else -> throw IllegalArgumentException("StreamObserverAction kind $kind")
        }
    }
}
