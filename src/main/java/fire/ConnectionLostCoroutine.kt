package fire

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity

/**
 * Launched on the main thread when the Fire TV connection is lost: the remote screen shows its
 * idle (not connected) state.
 */
class ConnectionLostCoroutine(
    private val activity: FireMainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showIdle()
    }
}
