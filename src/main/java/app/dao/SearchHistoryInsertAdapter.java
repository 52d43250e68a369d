package app.dao;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

/**
 * Both kinds bind identically. Only the conflict clause in the SQL differs.
 */
public final class SearchHistoryInsertAdapter extends v1.g_2 {
    // 0 inserts with OR ABORT, anything else with a plain INSERT
    public final int kind;

    public SearchHistoryInsertAdapter(AppDatabase database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL. For example, id 0 inserts NULL and
                // id 5 inserts 5.
                return "INSERT OR ABORT INTO `search_history` (`id`,`key`,`last_search_time`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT INTO `search_history` (`id`,`key`,`last_search_time`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void g(z1.h_2 statement, Object item) {
        switch (this.kind) {
            case 0:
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
                // A null key is bound as NULL through d0. lastSearchTime is always bound as a
                // long.
                if (searchHistory.getKey() == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, searchHistory.getKey());
                }
                statement.E(3, searchHistory.getLastSearchTime());
                return;
            default:
                statement.E(1, searchHistory.getId());
                if (searchHistory.getKey() == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, searchHistory.getKey());
                }
                statement.E(3, searchHistory.getLastSearchTime());
                return;
        }
    }
}
