package app.streaming

import com.ldyt.mirror.internal.MjpegStreamer
import kotlinx.coroutines.flow.StateFlow

/**
 * The MJPEG streaming module as the mirror screen's view model sees it (Koin, qualifier
 * "MjpegStreamingModule"): [statusObserver] holds the running streamer, or null while no mirror
 * runs.
 */
interface IStreamRepository {
    val statusObserver: StateFlow<MjpegStreamer?>
}
