package app.dao;

import ldyt.tvremote.free.universal.control.database.AppDatabase;

import v1.C_2;

/**
 * Mirrors FavoriteChannelDao for the web table: insert adapter 8, delete kind 1 and update adapter
 * 2.
 */
public final class FavoriteWebDao {
    public final adapters.DaoInsertAdapter insertAdapter;
    public final C_2 database;
    public final FavoriteChannelDeleteAdapter deleteAdapter;
    public final adapters.DaoStatement updateAdapter;

    public FavoriteWebDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new adapters.DaoInsertAdapter(this, appDatabase, 8);
        this.deleteAdapter = new FavoriteChannelDeleteAdapter(this, appDatabase, 1);
        this.updateAdapter = new adapters.DaoStatement(this, appDatabase, 2);
    }
}
