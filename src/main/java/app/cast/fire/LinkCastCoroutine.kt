package app.cast.fire

import ldyt.tvremote.free.universal.control.bean.WebCastLink

/** Collects the controller's message flow with a [FireChannelCollector] for [link]. */
class LinkCastCoroutine(private val link: WebCastLink) {
    suspend fun run() {
        // collect suspends until the flow completes or this coroutine is cancelled.
        FireCastManager.controller.stateFlow.collect(FireChannelCollector(link))
    }
}
