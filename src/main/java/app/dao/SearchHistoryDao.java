package app.dao;

import android.support.v4.media.m_2;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import v1.C_2;

public final class SearchHistoryDao {
    public final SearchHistoryInsertAdapter insertAdapter;
    public final SearchHistoryModifyAdapter deleteAdapter;
    /**
     * Built from insert kind 1 and modify kind 2, which are the forms without OR ABORT.
     */
    public final m_2 upsertAdapter;
    public final C_2 database;

    public SearchHistoryDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SearchHistoryInsertAdapter(appDatabase, 0);
        this.deleteAdapter = new SearchHistoryModifyAdapter(appDatabase, 0);
        new SearchHistoryModifyAdapter(appDatabase, 1);
        this.upsertAdapter = new m_2(new SearchHistoryInsertAdapter(appDatabase, 1), new SearchHistoryModifyAdapter(appDatabase, 2));
    }

    public final void deleteHistory(SearchHistory searchHistory) {
        C_2 database = this.database;
        // b() comes before c(). m() runs only after the adapter call returns, and j() runs in
        // finally either way.
        database.b();
        database.c();
        try {
            this.deleteAdapter.h(searchHistory);
            database.m();
        } finally {
            database.j();
        }
    }

    public final void upsertHistory(SearchHistory searchHistory) {
        C_2 database = this.database;
        database.b();
        database.c();
        try {
            // A throwing upsert skips m(), while j() still runs.
            this.upsertAdapter.F(searchHistory);
            database.m();
        } finally {
            database.j();
        }
    }
}
