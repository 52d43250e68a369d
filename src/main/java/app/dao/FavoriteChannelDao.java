/*
 * Serves the favorite_channel table of a Room AppDatabase. A device's channels are observed as
 * LiveData through a kind-1 DaoCallable. Inserts run as a suspending transaction through a kind-0
 * DaoCallable, and updateChannelId runs a shared prepared statement.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;

public final class FavoriteChannelDao {
    public final adapters.DaoInsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final adapters.DaoStatement updateAdapter;

    public FavoriteChannelDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new adapters.DaoInsertAdapter(this, appDatabase, 7);
        new FavoriteChannelDeleteAdapter(this, appDatabase, 0);
        this.updateAdapter = new adapters.DaoStatement(this, appDatabase, 1);
    }

    /**
     * Runs the update in its own transaction; the outer finally returns the statement to
     * updateAdapter even when the update throws, so later callers can acquire it again.
     */
    public final void updateChannelId(long id, String channelId) {
        RoomDatabase database = this.database;
        // Throws if this thread is inside a suspending Room transaction, where this blocking call
        // is not allowed.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateStatement = this.updateAdapter;
        SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindLong(1, id);
        if (channelId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, channelId);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }

    public final LiveData getChannelsByDevice(long deviceId) {
        // The query comes from Room's pool with one argument slot; DaoCallable kind 1 releases it
        // when finalized, and the LiveData reruns it whenever favorite_channel is invalidated.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from favorite_channel where device_id=?", 1);
        query.bindLong(1, deviceId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"favorite_channel"}, new DaoCallable(1, this, query));
    }

    public final Object insertChannel(FavoriteChannel favoriteChannel, Continuation continuation) {
        // true runs the insert inside a transaction; the result is the new id or the coroutine
        // suspension marker.
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(0, this, favoriteChannel), continuation);
    }
}
