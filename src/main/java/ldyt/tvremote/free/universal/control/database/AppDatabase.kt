package ldyt.tvremote.free.universal.control.database

import v1.ArrayStore

import app.dao.FavoriteChannelDao
import app.dao.FavoriteWebDao
import app.dao.SearchHistoryDao
import app.dao.TvDeviceDao

/**
 * Subclasses supply the four DAO accessors; each returns a separate table's DAO.
 */
abstract class AppDatabase : ArrayStore() {
    abstract fun firstDao(): FavoriteChannelDao

    abstract fun secondDao(): FavoriteWebDao

    abstract fun thirdDao(): SearchHistoryDao

    abstract fun fourthDao(): TvDeviceDao
}
