package app.roku.tasks

import app.tv.TvConnection
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * rokuStartCoroutine as the coroutine block DeviceActionHandler (kind 5) launches when the Roku
 * connected: the device is saved and becomes the current connection, the screen shows it
 * connected and stops loading.
 */
class RokuStartCoroutine(
    private val connection: TvConnection,
    private val activity: RokuMainActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java caller uses (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, connection: TvConnection, activity: RokuMainActivity) :
        this(connection, activity)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { rokuStartCoroutine(activity, connection) }).startCoroutineUninterceptedOrReturn(p2)
}
