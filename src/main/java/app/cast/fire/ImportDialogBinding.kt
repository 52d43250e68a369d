package app.cast.fire

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity
import android.widget.Toast
import ldyt.tvremote.free.universal.control.R

/**
 * The receiver app is not installed on the Fire TV (FireChannelCollector): the browser screen drops its loading dialog and says the app was not found; the TV is then asked to open the app (its store page).
 * Not a view binding: a coroutine block launched from Java on the screen's lifecycle scope (main
 * thread).
 */
class ImportDialogBinding(private val activity: FireWebCastWebActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(activity: FireWebCastWebActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun run() {
        activity.hideLoading()
        Toast.makeText(activity, activity.getString(R.string.tip_no_found_app), Toast.LENGTH_SHORT).show()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
