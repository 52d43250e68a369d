package app.flow

import com.ldyt.mirror.internal.MjpegStreamer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * What StreamViewModel watches of the streamer state [source] ([kind] says which mapping):
 * 16: whether a mirror stream is running; 17: the port the stream is served on (-1 while none).
 */
class StreamStateMapping(private val source: Flow<MjpegStreamer?>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map { streamer ->
            when (kind) {
                16 -> streamer?.isRunning == true
                17 -> streamer?.port ?: -1
                else -> throw IllegalArgumentException("StreamStateMapping kind $kind")
            }
        }.distinctUntilChanged().collect(collector)
    }
}
