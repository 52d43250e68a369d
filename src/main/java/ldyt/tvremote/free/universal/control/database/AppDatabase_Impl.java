/*
 * Room database implementation for AppDatabase. It builds the SQLite open helper from the schema
 * delegate and its two hashes, and registers the four tables with the invalidation tracker so
 * observers hear of writes to them. It also hands out one lazily created DAO per table. Each DAO
 * accessor uses double-checked locking on this instance over a volatile field, so concurrent
 * callers share a single DAO. No auto-migrations or type converters are declared.
 */
package ldyt.tvremote.free.universal.control.database;

import app.dao.FavoriteChannelDao;
import app.dao.FavoriteWebDao;
import app.dao.SearchHistoryDao;
import app.dao.TvDeviceDao;

import app.database.schema.AppSchemaDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Cached DAOs stay null until first requested. They are volatile so the unlocked null check in
     * each accessor sees a fully built instance.
     */
    public volatile TvDeviceDao tvDeviceDao;
    public volatile FavoriteChannelDao favoriteChannelDao;
    public volatile FavoriteWebDao favoriteWebDao;
    public volatile SearchHistoryDao searchHistoryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the four table names
        // passed below.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tv_device", "favorite_channel", "favorite_web", "search_history");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema delegate is created with version 3. The two strings are the identity and
        // legacy hashes that RoomOpenHelper checks against the stored schema when opening.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new AppSchemaDelegate(this, 3), "29d254672d0bd563688d0b530fb02e31", "16a8e1a07e088429f6294fe97ec687dc");
        Context context = config.context;
        // The two false flags are the configuration's useNoBackupDirectory and
        // allowDataLossOnRecovery options.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openCallback, false, false);
        // The factory from the database configuration builds the real helper, so whichever factory
        // the builder was given takes effect here.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no auto-migrations, so the spec map is ignored and a fresh empty list is
        // returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs. Every list is empty, so no
        // converter instances have to be supplied.
        HashMap map = new HashMap();
        map.put(TvDeviceDao.class, Collections.emptyList());
        map.put(FavoriteChannelDao.class, Collections.emptyList());
        map.put(FavoriteWebDao.class, Collections.emptyList());
        map.put(SearchHistoryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final FavoriteChannelDao favoriteChannelDao() {
        // Fast path without the lock once the DAO exists. The second check inside synchronized
        // stops two threads that both saw null from building two DAOs.
        if (favoriteChannelDao != null) {
            return favoriteChannelDao;
        } else {
            synchronized (this) {
                if (favoriteChannelDao == null) {
                    favoriteChannelDao = new FavoriteChannelDao(this);
                }
                return favoriteChannelDao;
            }
        }
    }

    @Override
    public final FavoriteWebDao favoriteWebDao() {
        // Same double-checked pattern as favoriteChannelDao(). The DAO is bound to this database
        // instance.
        if (favoriteWebDao != null) {
            return favoriteWebDao;
        } else {
            synchronized (this) {
                if (favoriteWebDao == null) {
                    favoriteWebDao = new FavoriteWebDao(this);
                }
                return favoriteWebDao;
            }
        }
    }

    @Override
    public final SearchHistoryDao searchHistoryDao() {
        // Same double-checked creation, so every caller gets one shared SearchHistoryDao.
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized (this) {
                if (searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDao(this);
                }
                return searchHistoryDao;
            }
        }
    }

    @Override
    public final TvDeviceDao tvDeviceDao() {
        // Same double-checked creation for the device DAO, locking on this database like the other
        // three.
        if (tvDeviceDao != null) {
            return tvDeviceDao;
        } else {
            synchronized (this) {
                if (tvDeviceDao == null) {
                    tvDeviceDao = new TvDeviceDao(this);
                }
                return tvDeviceDao;
            }
        }
    }
}
