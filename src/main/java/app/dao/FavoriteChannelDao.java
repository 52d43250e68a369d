package app.dao;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import v1.C_2;
import v1.F_2;
import v1.H_2;
import kotlin.coroutines.Continuation;

public final class FavoriteChannelDao {
    public final adapters.DaoInsertAdapter insertAdapter;
    public final C_2 database;
    public final adapters.DaoStatement updateAdapter;

    public FavoriteChannelDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new adapters.DaoInsertAdapter(this, appDatabase, 7);
        new FavoriteChannelDeleteAdapter(this, appDatabase, 0);
        this.updateAdapter = new adapters.DaoStatement(this, appDatabase, 1);
    }

    public final void updateChannelId(long id, String channelId) {
        C_2 database = this.database;
        database.b();
        l.d_2 updateStatement = this.updateAdapter;
        z1.h_2 statement = updateStatement.c();
        statement.E(1, id);
        // A null channelId is bound through d0 instead of k.
        if (channelId == null) {
            statement.d0(2);
        } else {
            statement.k(2, channelId);
        }
        try {
            database.c();
            try {
                statement.q();
                database.m();
            } finally {
                database.j();
            }
        } finally {
            // The outer finally hands the statement back through f(), even when the inner block
            // throws.
            updateStatement.f(statement);
        }
    }

    public final H_2 getChannelsByDevice(long deviceId) {
        F_2 query = F_2.c(1, "Select * from favorite_channel where device_id=?");
        query.E(1, deviceId);
        // The table name goes alongside a kind 1 callable, which maps each row to a
        // FavoriteChannel.
        return this.database.e.b(new String[]{"favorite_channel"}, new DaoCallable(1, this, query));
    }

    public final Object insertChannel(FavoriteChannel favoriteChannel, Continuation continuation) {
        // Kind 0 casts the argument to FavoriteChannel and yields the inserted id as a Long.
        return v1.d_2.b(this.database, new DaoCallable(0, this, favoriteChannel), continuation);
    }
}
