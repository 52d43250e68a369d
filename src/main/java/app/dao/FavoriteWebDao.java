/*
 * Serves the favorite_web table. It reads either once on the calling thread or as LiveData, and
 * writes by insert, by delete of an entity and by delete by address. Reads and inserts are
 * delegated to DaoCallable kinds 3 and 2. Deletes run here, each inside its own transaction, using
 * the adapters built in the constructor.
 */
package app.dao;

import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import androidx.room.RoomDatabase;

public final class FavoriteWebDao {
    public final adapters.DaoInsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final FavoriteChannelDeleteAdapter deleteAdapter;
    public final adapters.DaoStatement updateAdapter;

    public FavoriteWebDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new adapters.DaoInsertAdapter(this, appDatabase, 8);
        // Kind 1 points the shared delete adapter at favorite_web.
        this.deleteAdapter = new FavoriteChannelDeleteAdapter(this, appDatabase, 1);
        this.updateAdapter = new adapters.DaoStatement(this, appDatabase, 2);
    }

    // ---- the reads and writes the web-cast pages make

    /** The saved web sites, read now. */
    public final java.util.List<FavoriteWeb> getFavoriteWebs() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_web", 0);
        // Runs synchronously with no transaction; the pooled query goes back to Room only when
        // this callable is finalized.
        return (java.util.List<FavoriteWeb>) new DaoCallable(3, this, query).call();
    }

    /** The saved web sites, kept up to date while observed. */
    public final LiveData<java.util.List<FavoriteWeb>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_web", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"favorite_web"}, new DaoCallable(3, this, query));
    }

    public final long insert(FavoriteWeb favoriteWeb) {
        // Kind 2 inserts inside a transaction; the boxed id is unboxed for the return.
        return (Long) new DaoCallable(2, this, favoriteWeb).call();
    }

    public final void delete(FavoriteWeb favoriteWeb) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity's id and runs the delete; endTransaction commits only
            // because setTransactionSuccessful ran after it.
            this.deleteAdapter.handle(favoriteWeb);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes the saved web sites with this address. */
    public final void deleteByAddress(String address) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // updateAdapter is a shared statement, so it is released in the outer finally even if the
        // delete fails, keeping it available to the next caller.
        SupportSQLiteStatement statement = this.updateAdapter.acquire();
        statement.bindString(1, address);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            this.updateAdapter.release(statement);
        }
    }
}
