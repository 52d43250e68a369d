/*
 * Inserts the given favourite channel through the fragment's DAO; suspends, so call it from a
 * coroutine.
 */
package app.favorite

import app.dao.insertChannel

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel

suspend fun saveFavoriteChannel(owner: ChannelListFragment, channel: FavoriteChannel) {
  owner.database().favoriteChannelDao().insertChannel(channel)
}
