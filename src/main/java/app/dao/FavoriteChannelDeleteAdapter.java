/*
 * Builds the delete-by-id statement for favorite_channel or favorite_web, chosen by kind, and
 * binds the entity's id to its single placeholder. Room's handle() acquires, binds and runs it.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

public final class FavoriteChannelDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes from favorite_channel, anything else from favorite_web
    public final int kind;
    public final Object entity;

    public FavoriteChannelDeleteAdapter(Object entity, AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `favorite_channel` WHERE `id` = ?";
            default:
                return "DELETE FROM `favorite_web` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0:
                // A row id that does not exist deletes nothing; kind 0 handed a FavoriteWeb fails
                // the cast.
                statement.bindLong(1, ((FavoriteChannel) item).getId());
                return;
            default:
                // Any nonzero kind expects a FavoriteWeb, as FavoriteWebDao passes kind 1.
                statement.bindLong(1, ((FavoriteWeb) item).getId());
                return;
        }
    }
}
