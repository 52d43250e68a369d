/*
 * Stand-in for com.ldyt.mirror (the app maker's screen-mirroring module, not served by any
 * registry): the events the app sends to the mirroring service.
 */
package com.ldyt.mirror.internal

/** Events of the MJPEG mirroring service. The [Intentable] ones may come from outside the service. */
sealed class MjpegEvent {
    sealed class Intentable : MjpegEvent() {
        /** Start streaming the captured screen. */
        object StartStream : Intentable()

        /** Stop streaming; [reason] says who asked (e.g. "User action: Button"). */
        class StopStream(val reason: String) : Intentable() {
            override fun toString(): String = "StopStream($reason)"
        }
    }
}
