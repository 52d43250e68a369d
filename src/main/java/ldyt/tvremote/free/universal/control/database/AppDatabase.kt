/*
 * Room database exposing four DAOs, plus hooks that the schema delegate calls as the open helper
 * creates, opens or destructively migrates the database, each forwarding to the registered
 * callbacks. clearAllTables empties the four tables in one transaction, then checkpoints the
 * write-ahead log and compacts the file.
 */
package ldyt.tvremote.free.universal.control.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import app.dao.FavoriteChannelDao
import app.dao.FavoriteWebDao
import app.dao.SearchHistoryDao
import app.dao.TvDeviceDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun favoriteChannelDao(): FavoriteChannelDao

    abstract fun favoriteWebDao(): FavoriteWebDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun tvDeviceDao(): TvDeviceDao

    // What Room's generated code does around the open helper, reached by the schema delegate
    // (RoomDatabase keeps these members protected).

    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        // The handle is stored and invalidation tracking started before any onOpen callback runs,
        // so callbacks see a fully set up database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    fun onTablesCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    fun onTablesDropped(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    /** Deletes every row of the four tables. */
    override fun clearAllTables() {
        // Must run off the main thread, since the deletes, checkpoint and VACUUM block on disk
        // work.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `tv_device`")
            db.execSQL("DELETE FROM `favorite_channel`")
            db.execSQL("DELETE FROM `favorite_web`")
            db.execSQL("DELETE FROM `search_history`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // A FULL checkpoint moves the log into the main file first; VACUUM is skipped while an
            // outer transaction is still open, because SQLite rejects it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }
}
