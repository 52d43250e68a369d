package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import ldyt.tvremote.free.universal.control.bean.WebCastLink

/** Collects the controller's message flow with a [FireChannelCollector] for [link]. */
class LinkCastCoroutine(private val link: WebCastLink): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        // collect suspends until the flow completes or this coroutine is cancelled.
        FireCastManager.controller.stateFlow.collect(FireChannelCollector(link))
    }

    /** The shape the Java caller uses (link, continuation). */
    constructor(link: WebCastLink, continuation: Continuation<*>?) : this(link)

    // Launched from Java (RokuCastAction) as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
