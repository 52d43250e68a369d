/*
 * Inserts the given channel through the favorite-channel DAO taken from the fragment component's
 * app database.
 */
package favorites.channel

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel

suspend fun FavoriteChannelsFragment.addFavoriteChannel(channel: FavoriteChannel) {
    val dao = getComponent().getAppDatabase().favoriteChannelDao()
    dao.insertChannel(channel)
}
