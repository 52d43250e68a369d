package roku

import app.tv.RokuSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Removes a channel from the favourites of the connected Roku (the favourite mark of a channel that
 * is one already was tapped). Favourites are keyed by the device id and the channel id.
 */
class RokuCoroutine(
    private val fragment: RokuFragment,
    private val controller: RokuSession,
    private val channel: RokuChannel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java callers use (page, connection, channel, continuation). */
    constructor(fragment: RokuFragment, controller: RokuSession, channel: RokuChannel, continuation: Continuation<*>?) :
        this(fragment, controller, channel)

    suspend operator fun invoke() {
        val dao = fragment.getComponent().getAppDatabase().favoriteChannelDao()
        withContext(Dispatchers.IO) {
            dao.updateChannelId(controller.tvDevice.id, channel.id)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
