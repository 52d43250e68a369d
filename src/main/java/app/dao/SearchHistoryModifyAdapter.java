/*
 * Supplies Room with the delete or update statement for search_history and binds a SearchHistory
 * to it. Kind 0 deletes by id, and kind 1 updates with OR ABORT. Any other kind updates without a
 * conflict clause, the form SearchHistoryDao's upsert falls back to. EntityDeletionOrUpdateAdapter
 * calls bind before executing each statement.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

public final class SearchHistoryModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, 1 updates with OR ABORT, anything else updates plainly
    public final int kind;

    public SearchHistoryModifyAdapter(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Only placeholder 1, the id, is bound for this form.
                return "DELETE FROM `search_history` WHERE `id` = ?";
            case 1:
                // The id is bound both in SET and in WHERE, so it is rewritten to the same value;
                // an update with no matching id changes no row.
                return "UPDATE OR ABORT `search_history` SET `id` = ?,`key` = ?,`last_search_time` = ? WHERE `id` = ?";
            default:
                // Without OR ABORT, SQLite uses its default conflict resolution, which is also
                // ABORT.
                return "UPDATE `search_history` SET `id` = ?,`key` = ?,`last_search_time` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0:
                bindHistory(statement, (SearchHistory) item);
                return;
            case 1:
                bindHistory(statement, (SearchHistory) item);
                return;
            default:
                bindHistory(statement, (SearchHistory) item);
                return;
        }
    }

    public final void bindHistory(SupportSQLiteStatement statement, SearchHistory searchHistory) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, searchHistory.getId());
                return;
            case 1:
                statement.bindLong(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, searchHistory.getKey());
                }
                statement.bindLong(3, searchHistory.getLastSearchTime());
                // Placeholder 4 repeats the id for the WHERE clause; e.g. an entry with id 7 binds
                // 7 at 1 and at 4.
                statement.bindLong(4, searchHistory.getId());
                return;
            default:
                statement.bindLong(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, searchHistory.getKey());
                }
                statement.bindLong(3, searchHistory.getLastSearchTime());
                statement.bindLong(4, searchHistory.getId());
                return;
        }
    }
}
