package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity

/**
 * The receiver app is being started on the Fire TV (FireActivityUpdateCoroutine): the browser screen shows its loading dialog until the cast result.
 * Not a view binding: a coroutine block launched from Java on the screen's lifecycle scope (main
 * thread).
 */
class TabHeaderBinding(private val activity: FireWebCastWebActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(activity: FireWebCastWebActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun run() {
        activity.showLoading()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
