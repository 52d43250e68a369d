package app.cast.fire

import kotlinx.coroutines.coroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity

/** The forms FireCastManager and CastSuccessCoroutine use for the Java coroutines of the browser screens. */
fun FireActivityUpdateCoroutine(): FireActivityUpdateCoroutine = FireActivityUpdateCoroutine(2, null)

fun WebCastHideViewCoroutine(activity: FireWebCastWebActivity): WebCastHideViewCoroutine =
    WebCastHideViewCoroutine(activity, null)

/** Runs the coroutine's body in the caller's scope. */
suspend fun FireActivityUpdateCoroutine.run() {
    coroutineScope { invoke(this, null) }
}

suspend fun WebCastHideViewCoroutine.run() {
    coroutineScope { invoke(this, null) }
}
