package roku

import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Saves a channel as a favourite of the connected Roku (the row's favourite mark was tapped). */
class RokuFavoriteCoroutine(
    private val fragment: RokuFragment,
    private val favoriteChannel: FavoriteChannel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java callers use (page, favourite, continuation). */
    constructor(fragment: RokuFragment, favoriteChannel: FavoriteChannel, continuation: Continuation<*>?) :
        this(fragment, favoriteChannel)

    suspend operator fun invoke() {
        fragment.getComponent().getAppDatabase().favoriteChannelDao().insertChannel(favoriteChannel)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
