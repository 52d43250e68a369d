package app.channels

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel

/**
 * Passes the channel to the favorite channel DAO of the app database.
 */
suspend fun FavoriteChannelsFragment.saveFavoriteChannel(channel: FavoriteChannel) {
    // Whatever the DAO's insert does with a duplicate channel applies here unchanged.
    getComponent().getAppDatabase().favoriteChannelDao().insertChannel(channel)
}
