package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity

/**
 * The cast of the browser screen ended (FireActivityDismissCoroutine, FireActivityRefreshCoroutine): its loading dialog goes.
 * Not a view binding: a coroutine block launched from Java on the screen's lifecycle scope (main
 * thread).
 */
class FireActivityUiCoroutine(private val activity: FireWebCastWebActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(activity: FireWebCastWebActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun run() {
        activity.hideLoading()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
