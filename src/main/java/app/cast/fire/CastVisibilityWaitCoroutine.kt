package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay
import ldyt.tvremote.free.universal.control.bean.WebCastLink

/** Waits until the cast client is connected or the cast status is visible, then casts [link]. */
class CastVisibilityWaitCoroutine(private val link: WebCastLink): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        // Polls every 200 ms with no timeout; only cancellation or either condition ends it.
        while (!(FireCastManager.getCastClient().isConnected() ||
                FireCastManager.castStatusFlow.value.isVisibility)) {
            delay(200)
        }
        FireCastManager.onCastClicked(link)
    }

    /** The shape the Java caller uses (link, continuation). */
    constructor(link: WebCastLink, continuation: Continuation<*>?) : this(link)

    // Launched from Java (RokuCastAction) as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
