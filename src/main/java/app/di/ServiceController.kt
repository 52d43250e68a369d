package app.di

import app.streaming.ModuleHolder
import app.streaming.StreamingModule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The MJPEG streaming module (Koin single). [binder] is the state the running mirror service
 * shares with it: DispatchAction hands it to the service's Koin scope together with the service,
 * and the scope's streamer (ModuleDefinitions kind 7) gets it as its second parameter. Events
 * for the module wait in [events] until the service reads them.
 */
class ServiceController : ModuleHolder, StreamingModule {
    @JvmField
    val binder = MutableStateFlow<Any?>(null)

    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    override val id: String get() = ID

    override val module: StreamingModule get() = this

    override fun onEvent(event: Any) {
        events.tryEmit(event)
    }

    companion object {
        const val ID = "MjpegStreamingModule"
    }
}
