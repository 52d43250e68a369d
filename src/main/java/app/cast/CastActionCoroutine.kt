package app.cast

import app.firetv.CastCallback
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastActionRequest

/** The form FireCastUtil.sendAction uses: the Java coroutine for [action] with no request argument. */
fun CastActionCoroutine(action: CastActionRequest.Action, callback: CastCallback): CastActionCoroutine =
    CastActionCoroutine(action, null, callback, null)

/** Runs the action's request on the calling (IO) thread and reports to its callback. */
suspend fun CastActionCoroutine.run() {
    invokeSuspend(Unit)
}
