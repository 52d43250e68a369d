package app.cast

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity

/**
 * The receiver refused the file or could not be reached (FireCastCallback.onError): the player
 * screen drops its loading dialog and says so. Launched from Java as a coroutine block on the main
 * thread.
 */
class CastErrorCoroutine(private val activity: FirePreviewActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(activity: FirePreviewActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun run() {
        activity.resetCastState()
        Toast.makeText(activity, activity.getString(R.string.msg_cast_fail), Toast.LENGTH_SHORT).show()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
