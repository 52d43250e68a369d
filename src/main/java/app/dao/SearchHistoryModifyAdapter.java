package app.dao;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

/**
 * Kind 0 binds one parameter, and kinds 1 and 2 bind four. The bindings must follow the
 * placeholder order of d() for the same kind.
 */
public final class SearchHistoryModifyAdapter extends v1.g_2 {
    // 0 deletes, 1 updates with OR ABORT, anything else updates plainly
    public final int kind;

    public SearchHistoryModifyAdapter(AppDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `search_history` WHERE `id` = ?";
            case 1:
                // id appears twice. Parameter 1 is the new value and parameter 4 the WHERE match,
                // and both come from getId(), so an update leaves the id unchanged.
                return "UPDATE OR ABORT `search_history` SET `id` = ?,`key` = ?,`last_search_time` = ? WHERE `id` = ?";
            default:
                return "UPDATE `search_history` SET `id` = ?,`key` = ?,`last_search_time` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(z1.h_2 statement, Object item) {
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

    public final void bindHistory(z1.h_2 statement, SearchHistory searchHistory) {
        switch (this.kind) {
            case 0:
                statement.E(1, searchHistory.getId());
                return;
            case 1:
                statement.E(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, searchHistory.getKey());
                }
                statement.E(3, searchHistory.getLastSearchTime());
                // If columns are added to the SET list, this trailing WHERE index must shift with
                // them.
                statement.E(4, searchHistory.getId());
                return;
            default:
                statement.E(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, searchHistory.getKey());
                }
                statement.E(3, searchHistory.getLastSearchTime());
                statement.E(4, searchHistory.getId());
                return;
        }
    }
}
