@file:JvmName("FavoriteChannelDaoSuspend")

package app.dao

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel

/**
 * insertChannel as Kotlin code calls it (a suspend function): the DAO's compiled form takes the
 * continuation as its last argument. Returns the new row's id.
 */
suspend fun FavoriteChannelDao.insertChannel(favoriteChannel: FavoriteChannel): Long =
    suspendCoroutineUninterceptedOrReturn<Long> { continuation -> insertChannel(favoriteChannel, continuation) }
