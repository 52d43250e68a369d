package app.stream

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then finishes stopping the mirror.
 */
internal class DelayedStopAction(
    private val viewModel: StreamViewModel,
    private val forced: Boolean,
) {
    suspend operator fun invoke() {
        // The delay is cancellable, so cancelling this coroutine here skips finishMirrorStop.
        delay(3000)
        viewModel.finishMirrorStop()
    }
}
