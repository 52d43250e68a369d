package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the Roku screen that its TV changed (the session connected again or the device record was
 * updated): any emission makes RokuMainActivity refresh its connection state.
 */
object DeviceEvents {
    @JvmField
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
