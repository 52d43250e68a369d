package app.di

import app.streaming.IStreamRepository
import app.streaming.ModuleHolder
import app.streaming.StreamingModule
import kotlinx.coroutines.flow.MutableSharedFlow
import com.ldyt.mirror.MjpegModuleService
import com.ldyt.mirror.internal.MjpegStreamer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The MJPEG streaming module (Koin single). [binder] is the state the running mirror service
 * shares with it: DispatchAction hands it to the service's Koin scope together with the service,
 * and the scope's streamer (ModuleDefinitions kind 7) gets it as its second parameter. Events
 * for the module wait in [events] until the service reads them. As the view model's
 * IStreamRepository it gives the mirror service's state.
 */
class ServiceController : ModuleHolder, StreamingModule, IStreamRepository {
    @JvmField
    val binder = MutableStateFlow<Any?>(null)

    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The running streamer of the mirror service, or null. */
    override val statusObserver: StateFlow<MjpegStreamer?> get() = MjpegModuleService.state

    override val id: String get() = ID

    override val module: StreamingModule get() = this

    override fun onEvent(event: Any) {
        events.tryEmit(event)
    }

    companion object {
        const val ID = "MjpegStreamingModule"
    }
}
