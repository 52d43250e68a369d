package app.cast2

import rokucast.CastState

/** The Roku accepted the cast of file [index]: the preview hears it, and the player is polled. */
class CastCallback(private val index: Int) : () -> Unit {
    override fun invoke() {
        CastState.castResult.value = index
        CastState.startPolling()
    }
}
