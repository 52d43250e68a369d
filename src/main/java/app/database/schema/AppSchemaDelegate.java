/*
 * Room's open helper drives this delegate through the app database's four tables. createAllTables
 * builds them in a new file, and dropAllTables clears them for a destructive migration. Creation,
 * drop and open events are passed on to the AppDatabase. onValidateSchema compares each table in
 * the file with the columns the entities expect and stops at the first mismatch.
 */
package app.database.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import ldyt.tvremote.free.universal.control.database.AppDatabase;

/**
 * The app's half of {@link DatabaseSchemaDelegate} (its schema index 1), which is built alone:
 * DatabaseSchemaDelegate is R8's merge of this delegate with WorkManager's, and that half needs
 * WorkManager's generated WorkDatabase_Impl, which this app does not include. The SQL and the
 * expected table layouts are the ones DatabaseSchemaDelegate gives for the app's schema.
 */
public final class AppSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Receives the created, dropped and opened callbacks so that the database object can run its
     * own hooks.
     */
    public final AppDatabase database;

    /**
     * Room compares schemaVersion with the version stored in the file to decide whether migrations
     * must run.
     */
    public AppSchemaDelegate(AppDatabase database, int schemaVersion) {
        super(schemaVersion);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase connection) {
        // The NOT NULL flags here must agree with the tv_device columns that onValidateSchema
        // expects. last_connect_time is the only nullable column, so a device may have no
        // connection time.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tv_device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ip` TEXT NOT NULL, `uuid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `device_type` TEXT NOT NULL, `auth_token` TEXT NOT NULL, `last_connect_time` INTEGER, `haptic_feedback` INTEGER NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` INTEGER NOT NULL, `channel_id` TEXT NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_web` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `last_search_time` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash. INSERT OR REPLACE keeps it to one row,
        // so running creation again overwrites the stored hash instead of adding a row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29d254672d0bd563688d0b530fb02e31')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase connection) {
        // Only the four entity tables are dropped; room_master_table stays, and its row is
        // overwritten when the tables are created again.
        connection.execSQL("DROP TABLE IF EXISTS `tv_device`");
        connection.execSQL("DROP TABLE IF EXISTS `favorite_channel`");
        connection.execSQL("DROP TABLE IF EXISTS `favorite_web`");
        connection.execSQL("DROP TABLE IF EXISTS `search_history`");
        // Runs after the drops, so the database's hooks see the tables already gone.
        database.onTablesDropped(connection);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase connection) {
        // Called after createAllTables on a new file, so the database can run its own creation
        // hooks on the fresh tables.
        database.onTablesCreated(connection);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase connection) {
        database.onDatabaseOpened(connection);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase connection) {
        // Removes any FTS content-sync triggers Room has created before migration steps change the
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // The capacity matches the nine columns. In each Column the boolean is NOT NULL, the int
        // is the position in the primary key (1 for id, 0 for all others), and the null is the
        // default value.
        HashMap<String, TableInfo.Column> tvDeviceColumns = new HashMap<>(9);
        tvDeviceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("device_type", new TableInfo.Column("device_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("auth_token", new TableInfo.Column("auth_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one column marked false (nullable), matching the INTEGER column created without NOT
        // NULL.
        tvDeviceColumns.put("last_connect_time", new TableInfo.Column("last_connect_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tvDeviceColumns.put("haptic_feedback", new TableInfo.Column("haptic_feedback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity class name appears only in the failure message.
        RoomOpenHelper.ValidationResult result = check(connection, "tv_device", tvDeviceColumns, "ldyt.tvremote.free.universal.control.bean.TvDevice");
        // Returns at the first bad table, so a failure message names one table and the tables
        // after it go unchecked.
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> favoriteChannelColumns = new HashMap<>(3);
        favoriteChannelColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        favoriteChannelColumns.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        favoriteChannelColumns.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(connection, "favorite_channel", favoriteChannelColumns, "ldyt.tvremote.free.universal.control.bean.FavoriteChannel");
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> favoriteWebColumns = new HashMap<>(4);
        favoriteWebColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        favoriteWebColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        favoriteWebColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        favoriteWebColumns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(connection, "favorite_web", favoriteWebColumns, "ldyt.tvremote.free.universal.control.bean.FavoriteWeb");
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> searchHistoryColumns = new HashMap<>(3);
        searchHistoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        searchHistoryColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        searchHistoryColumns.put("last_search_time", new TableInfo.Column("last_search_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last table's result is returned as it is, so the whole check is valid only when all
        // four tables match.
        return check(connection, "search_history", searchHistoryColumns, "ldyt.tvremote.free.universal.control.bean.SearchHistory");
    }

    /** Compares a table on disk with the layout the app expects (no foreign keys, no indices). */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase connection, String table,
                                                         HashMap<String, TableInfo.Column> columns, String entity) {
        // The foreign-key set is empty, so a table in the file that carries any foreign key does
        // not equal this layout and fails.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
        // Reads the table as it currently is in the opened file.
        TableInfo found = TableInfo.read(connection, table);
        if (expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // The message shows both layouts, for example "favorite_channel(...FavoriteChannel)."
        // followed by the Expected and Found blocks, so a mismatch can be located column by
        // column.
        return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
