/*
 * Supplies Room with the INSERT statement for search_history and binds a SearchHistory's id, key
 * and last_search_time to it. Kind 0 aborts on conflict. Any other kind issues a plain INSERT,
 * which SQLite also resolves with ABORT by default; SearchHistoryDao uses it as the insert half of
 * its upsert.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts with OR ABORT, anything else with a plain INSERT
    public final int kind;

    public SearchHistoryInsertAdapter(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL so the database assigns the id;
                // e.g. id 0 is stored as NULL and assigned, while id 12 stays 12.
                return "INSERT OR ABORT INTO `search_history` (`id`,`key`,`last_search_time`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT INTO `search_history` (`id`,`key`,`last_search_time`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0:
                bindHistory(statement, (SearchHistory) item);
                return;
            default:
                bindHistory(statement, (SearchHistory) item);
                return;
        }
    }

    /**
     * Both kinds bind the same three placeholders in column order: 1 id, 2 key or NULL when key is
     * null, 3 last_search_time.
     */
    public final void bindHistory(SupportSQLiteStatement statement, SearchHistory searchHistory) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, searchHistory.getKey());
                }
                statement.bindLong(3, searchHistory.getLastSearchTime());
                return;
            default:
                statement.bindLong(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, searchHistory.getKey());
                }
                statement.bindLong(3, searchHistory.getLastSearchTime());
                return;
        }
    }
}
