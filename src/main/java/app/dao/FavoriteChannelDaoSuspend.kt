@file:JvmName("FavoriteChannelDaoSuspend")

package app.dao

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel

/**
 * Kotlin already sees the DAO's insertChannel(channel, continuation) as a suspend function of one
 * argument, and a member wins over this extension: callers get the member either way. This only
 * keeps the `import app.dao.insertChannel` of app/favorite/SaveFavoriteChannelLambda.kt resolving.
 * Returns the new row's id.
 */
suspend fun FavoriteChannelDao.insertChannel(favoriteChannel: FavoriteChannel): Long =
    (this as FavoriteChannelDao).insertChannel(favoriteChannel) as Long
