package app.cast

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity

/**
 * The receiver accepted the file (FireCastCallback.onSuccess): the player screen drops its
 * loading dialog and counts the cast. Launched from Java as a coroutine block on the main thread.
 */
class CastSuccessCoroutine(private val activity: FirePreviewActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(activity: FirePreviewActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun run() {
        activity.resetCastState()
        activity.getPlaybackController().refresh()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
