/*
 * Wraps one database operation in a Callable picked by an integer kind, so the DAOs can hand it to
 * Room's LiveData invalidation tracker or CoroutinesRoom, or call it directly. call() sends kinds
 * 1, 3 and 4 to queryAll and every other kind to insertAndReturnId. queryAll maps a cursor into a
 * list of FavoriteChannel, FavoriteWeb or SearchHistory. insertAndReturnId inserts one entity
 * inside a transaction and returns its id. The kind also fixes the casts on owner and argument, so
 * a mismatched pair fails with a ClassCastException only when the callable runs.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;
import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * One callable per operation. The owner and argument must match the casts for the kind; for
 * example, kind 1 needs a FavoriteChannelDao owner and an RoomSQLiteQuery argument.
 */
public final class DaoCallable implements Callable {
    // Even kinds insert an entity, odd kinds run a list query
    public final int kind;
    /**
     * The DAO whose database and insert adapter the operation uses; its runtime class must match
     * the kind, e.g. TvDeviceDao for kind 9.
     */
    public final Object owner;
    /**
     * Either the entity to insert (kinds 0, 2 and any unlisted kind) or the prepared
     * RoomSQLiteQuery to run (kinds 1, 3, 4).
     */
    public final Object argument;

    public DaoCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The id is returned only after setTransactionSuccessful, so an exception from the insert
     * skips that call and the transaction is rolled back when endTransaction runs.
     */
    public final Long insertAndReturnId() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                FavoriteChannelDao favoriteChannelDao = (FavoriteChannelDao) owner;
                RoomDatabase channelDatabase = favoriteChannelDao.database;
                // The database is kept in a local so the finally block ends the same transaction
                // begun here.
                channelDatabase.beginTransaction();
                try {
                    Long id = ((FavoriteChannelDao) owner).insertAdapter.insertAndReturnId((FavoriteChannel) argument);
                    ((FavoriteChannelDao) owner).database.setTransactionSuccessful();
                    return id;
                } finally {
                    channelDatabase.endTransaction();
                }
            // call() never sends kinds 1, 3 or 4 here, so this branch serves kinds outside 0 to 4,
            // such as the 9 used by TvDeviceDao.save, and inserts a TvDevice.
            case 1:
            case 3:
            case 4:
            default:
                TvDeviceDao tvDeviceDao = (TvDeviceDao) owner;
                RoomDatabase deviceDatabase = tvDeviceDao.database;
                deviceDatabase.beginTransaction();
                try {
                    Long id = ((TvDeviceDao) owner).insertAdapter.insertAndReturnId((TvDevice) argument);
                    ((TvDeviceDao) owner).database.setTransactionSuccessful();
                    return id;
                } finally {
                    deviceDatabase.endTransaction();
                }
            // Kind 2, from FavoriteWebDao.insert, inserts a FavoriteWeb the same way.
            case 2:
                FavoriteWebDao favoriteWebDao = (FavoriteWebDao) owner;
                RoomDatabase webDatabase = favoriteWebDao.database;
                webDatabase.beginTransaction();
                try {
                    Long id = ((FavoriteWebDao) owner).insertAdapter.insertAndReturnId((FavoriteWeb) argument);
                    ((FavoriteWebDao) owner).database.setTransactionSuccessful();
                    return id;
                } finally {
                    webDatabase.endTransaction();
                }
        }
    }

    /**
     * Runs the query held in argument with no transaction and copies every row into a new list; an
     * empty result gives an empty list, not null.
     */
    public final ArrayList queryAll() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                // false tells DBUtil not to copy the cursor into memory first; no cancellation
                // signal is passed.
                Cursor channelCursor = DBUtil.query(((FavoriteChannelDao) owner).database, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws instead of reading the wrong index.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "id");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "device_id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "channel_id");
                    // Capacity is presized from the row count, e.g. 3 rows give an ArrayList of
                    // capacity 3.
                    ArrayList channels = new ArrayList(channelCursor.getCount());
                    while (channelCursor.moveToNext()) {
                        // Only channel_id is null-checked and stays null for a NULL column; id and
                        // device_id are read straight as longs.
                        channels.add(new FavoriteChannel(channelCursor.getLong(idIndex), channelCursor.getLong(deviceIdIndex), channelCursor.isNull(channelIdIndex) ? null : channelCursor.getString(channelIdIndex)));
                    }
                    return channels;
                } finally {
                    // Closing in finally frees the cursor even when a lookup or constructor
                    // throws.
                    channelCursor.close();
                }
            case 3:
                Cursor webCursor = DBUtil.query(((FavoriteWebDao) owner).database, (RoomSQLiteQuery) argument, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "id");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "icon");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "name");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "address");
                    ArrayList webs = new ArrayList(webCursor.getCount());
                    while (webCursor.moveToNext()) {
                        webs.add(new FavoriteWeb(webCursor.getLong(idIndex), webCursor.isNull(iconIndex) ? null : webCursor.getString(iconIndex), webCursor.isNull(nameIndex) ? null : webCursor.getString(nameIndex), webCursor.isNull(addressIndex) ? null : webCursor.getString(addressIndex)));
                    }
                    return webs;
                } finally {
                    webCursor.close();
                }
            // Any kind other than 1 and 3 lands here, and call() only sends kind 4, so this maps
            // search_history rows.
            default:
                Cursor historyCursor = DBUtil.query(((SearchHistoryDao) owner).database, (RoomSQLiteQuery) argument, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(historyCursor, "id");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(historyCursor, "key");
                    int lastSearchTimeIndex = CursorUtil.getColumnIndexOrThrow(historyCursor, "last_search_time");
                    ArrayList histories = new ArrayList(historyCursor.getCount());
                    while (historyCursor.moveToNext()) {
                        histories.add(new SearchHistory(historyCursor.getLong(idIndex), historyCursor.isNull(keyIndex) ? null : historyCursor.getString(keyIndex), historyCursor.getLong(lastSearchTimeIndex)));
                    }
                    return histories;
                } finally {
                    historyCursor.close();
                }
        }
    }

    /**
     * Room's LiveData runs this again on a background executor each time a watched table is
     * invalidated, so query kinds must stay re-runnable with the same argument.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return insertAndReturnId();
            case 1:
                return queryAll();
            case 2:
                return insertAndReturnId();
            case 3:
                return queryAll();
            case 4:
                return queryAll();
            default:
                return insertAndReturnId();
        }
    }

    /**
     * Query kinds release their argument here, so the RoomSQLiteQuery handed in belongs to this callable and
     * must not be reused. Other kinds only chain to Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 1:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 3:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 4:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
