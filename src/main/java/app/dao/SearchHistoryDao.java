/*
 * Writes search_history entries by delete and by upsert, and observes them as LiveData. Each write
 * runs inside its own blocking transaction. The read goes through DaoCallable kind 4, which falls
 * to the search-history branch of queryAll.
 */
package app.dao;

import androidx.room.EntityUpsertionAdapter;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import androidx.room.RoomDatabase;

public final class SearchHistoryDao {
    public final SearchHistoryInsertAdapter insertAdapter;
    public final SearchHistoryModifyAdapter deleteAdapter;
    public final EntityUpsertionAdapter upsertAdapter;
    public final RoomDatabase database;

    public SearchHistoryDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SearchHistoryInsertAdapter(appDatabase, 0);
        this.deleteAdapter = new SearchHistoryModifyAdapter(appDatabase, 0);
        new SearchHistoryModifyAdapter(appDatabase, 1);
        // The upsert pairs the plain INSERT with the plain UPDATE keyed by id: Room tries the
        // insert first and runs the update when the insert fails on a unique constraint.
        this.upsertAdapter = new EntityUpsertionAdapter(new SearchHistoryInsertAdapter(appDatabase, 1), new SearchHistoryModifyAdapter(appDatabase, 2));
    }

    public final void deleteHistory(SearchHistory searchHistory) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes by id only, so an entry with no matching row changes nothing.
            this.deleteAdapter.handle(searchHistory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void upsertHistory(SearchHistory searchHistory) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An entry whose id is 0 gets a database-chosen id through nullif in the insert, so it
            // cannot collide on id; an entry carrying an existing id collides and is updated
            // instead.
            this.upsertAdapter.upsert(searchHistory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // ---- the reads the web search page makes

    /** The search history, latest first, kept up to date while observed. */
    public final androidx.lifecycle.LiveData<java.util.List<SearchHistory>> getAll() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY last_search_time DESC", 0);
        // The LiveData reruns the query whenever search_history is invalidated, e.g. after
        // upsertHistory commits.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"search_history"}, new DaoCallable(4, this, query));
    }
}
