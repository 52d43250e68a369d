package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;
import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

import v1.C_2;
import v1.F_2;

/**
 * One callable per operation. The owner and argument must match the casts for the kind; for
 * example, kind 1 needs a FavoriteChannelDao owner and an F_2 argument.
 */
public final class DaoCallable implements Callable {
    // Even kinds insert an entity, odd kinds run a list query
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DaoCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final Long insertAndReturnId() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        // Kind 0 inserts a FavoriteChannel and kind 2 a FavoriteWeb. Every other kind falls to the
        // TvDevice branch. Through call(), only kinds 0, 2 and values outside 0 to 4 reach this
        // method.
        switch (kind) {
            case 0:
                FavoriteChannelDao favoriteChannelDao = (FavoriteChannelDao) owner;
                C_2 channelDatabase = favoriteChannelDao.database;
                channelDatabase.c();
                try {
                    // m() runs only if the insert returns, so a throwing insert skips it. j() in
                    // finally runs on every path.
                    Long id = ((FavoriteChannelDao) owner).insertAdapter.j((FavoriteChannel) argument);
                    ((FavoriteChannelDao) owner).database.m();
                    return id;
                } finally {
                    channelDatabase.j();
                }
            case 1:
            case 3:
            case 4:
            default:
                TvDeviceDao tvDeviceDao = (TvDeviceDao) owner;
                C_2 deviceDatabase = tvDeviceDao.database;
                deviceDatabase.c();
                try {
                    Long id = ((TvDeviceDao) owner).insertAdapter.j((TvDevice) argument);
                    ((TvDeviceDao) owner).database.m();
                    return id;
                } finally {
                    deviceDatabase.j();
                }
            case 2:
                FavoriteWebDao favoriteWebDao = (FavoriteWebDao) owner;
                C_2 webDatabase = favoriteWebDao.database;
                webDatabase.c();
                try {
                    Long id = ((FavoriteWebDao) owner).insertAdapter.j((FavoriteWeb) argument);
                    ((FavoriteWebDao) owner).database.m();
                    return id;
                } finally {
                    webDatabase.j();
                }
        }
    }

    public final ArrayList queryAll() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        // Kind 1 reads favorite channels and kind 3 favorite webs. Any other kind, including 4
        // from call(), reads search history.
        switch (kind) {
            case 1:
                Cursor channelCursor = S4.d_2.F0(((FavoriteChannelDao) owner).database, (F_2) argument);
                try {
                    // Column indexes are resolved once by name, before any row is read.
                    int idIndex = com.bumptech.glide.c_2.v0(channelCursor, "id");
                    int deviceIdIndex = com.bumptech.glide.c_2.v0(channelCursor, "device_id");
                    int channelIdIndex = com.bumptech.glide.c_2.v0(channelCursor, "channel_id");
                    // getCount() only presizes the list. An empty result gives an empty list,
                    // never null.
                    ArrayList channels = new ArrayList(channelCursor.getCount());
                    while (channelCursor.moveToNext()) {
                        // A NULL channel_id maps to a null String.
                        channels.add(new FavoriteChannel(channelCursor.getLong(idIndex), channelCursor.getLong(deviceIdIndex), channelCursor.isNull(channelIdIndex) ? null : channelCursor.getString(channelIdIndex)));
                    }
                    return channels;
                } finally {
                    // Closed in finally, so the cursor is also closed when a bean constructor
                    // throws.
                    channelCursor.close();
                }
            case 3:
                Cursor webCursor = S4.d_2.F0(((FavoriteWebDao) owner).database, (F_2) argument);
                try {
                    int idIndex = com.bumptech.glide.c_2.v0(webCursor, "id");
                    int iconIndex = com.bumptech.glide.c_2.v0(webCursor, "icon");
                    int nameIndex = com.bumptech.glide.c_2.v0(webCursor, "name");
                    int addressIndex = com.bumptech.glide.c_2.v0(webCursor, "address");
                    ArrayList webs = new ArrayList(webCursor.getCount());
                    while (webCursor.moveToNext()) {
                        webs.add(new FavoriteWeb(webCursor.getLong(idIndex), webCursor.isNull(iconIndex) ? null : webCursor.getString(iconIndex), webCursor.isNull(nameIndex) ? null : webCursor.getString(nameIndex), webCursor.isNull(addressIndex) ? null : webCursor.getString(addressIndex)));
                    }
                    return webs;
                } finally {
                    webCursor.close();
                }
            default:
                Cursor historyCursor = S4.d_2.F0(((SearchHistoryDao) owner).database, (F_2) argument);
                try {
                    int idIndex = com.bumptech.glide.c_2.v0(historyCursor, "id");
                    int keyIndex = com.bumptech.glide.c_2.v0(historyCursor, "key");
                    int lastSearchTimeIndex = com.bumptech.glide.c_2.v0(historyCursor, "last_search_time");
                    ArrayList histories = new ArrayList(historyCursor.getCount());
                    while (historyCursor.moveToNext()) {
                        histories.add(new SearchHistory(historyCursor.getLong(idIndex), historyCursor.isNull(keyIndex) ? null : historyCursor.getString(keyIndex), historyCursor.getLong(lastSearchTimeIndex)));
                    }
                    return histories;
                } finally {
                    historyCursor.close();
                }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 2 and any kind outside 0 to 4 insert and return the id. Kinds 1, 3 and 4
        // return a list.
        switch (this.kind) {
            case 0:
                return insertAndReturnId();
            case 1:
                return queryAll();
            case 2:
                return insertAndReturnId();
            case 3:
                return queryAll();
            case 4:
                return queryAll();
            default:
                return insertAndReturnId();
        }
    }

    /**
     * Query kinds release their argument here, so the F_2 handed in belongs to this callable and
     * must not be reused. Other kinds only chain to Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 1:
                ((F_2) argument).release();
                break;
            case 3:
                ((F_2) argument).release();
                break;
            case 4:
                ((F_2) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
