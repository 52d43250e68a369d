/*
 * Defines two SQLite schemas in the form Room uses and picks one by schemaIndex: 0 means the
 * androidx.work tables, and any other value means the app's device, favorite and search-history
 * tables. createAllTables issues the DDL and writes a fixed identity string into
 * room_master_table, and dropAllTables removes the same tables. onValidateSchema rebuilds the
 * expected shape of each table and compares it with what TableSchema.read finds on the live
 * connection. The lifecycle hooks cast the database object from the constructor to the
 * implementation class for the chosen schema, store the opened connection on it and walk its
 * callbacks list. Every method switches on the same final field, so a delegate stays bound to one
 * schema for its whole lifetime.
 */
package app.database.schema;

import androidx.appcompat.app.W_2;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ldyt.tvremote.free.universal.control.database.AppDatabase_Impl;

import app.buffer2.ArrayStore;
import app.buffer2.BaseSchemaDelegate;
import app.buffer2.DialogClickListener;
import app.sqlite.DatabaseConnection;
import app.tableinfo.TableColumn;
import app.tableinfo.TableForeignKey;
import app.tableinfo.TableIndex;
import app.tableinfo.TableSchema;

/**
 * Supplies the create, drop, create-callback, open, pre-migrate and validate steps that
 * BaseSchemaDelegate calls, and each step branches on schemaIndex.
 */
public final class DatabaseSchemaDelegate extends BaseSchemaDelegate {
    /**
     * Owning database object. The hooks cast it to WorkDatabase_Impl when schemaIndex is 0 and to
     * AppDatabase_Impl otherwise, so pairing the wrong kind with an index throws
     * ClassCastException in the first hook that casts it. createAllTables and onPreMigrate never
     * read it.
     */
    public final ArrayStore database;
    // 0 selects the WorkManager schema, any other value the app's own schema.
    public final int schemaIndex;

    /**
     * Binds a database object to one schema. For example, (workDb, version, 0) selects the
     * androidx.work tables, while (appDb, version, 1) or any other nonzero index selects the app
     * tables.
     */
    public DatabaseSchemaDelegate(ArrayStore database, int schemaVersion, int schemaIndex) {
        // The version goes only to BaseSchemaDelegate, and nothing in this class reads it back.
        super(schemaVersion);
        this.schemaIndex = schemaIndex;
        this.database = database;
    }

    @Override
    public final void createAllTables(DatabaseConnection connection) {
        // Only 0 is tested, so every other value, including negative ones, takes the default
        // branch.
        switch (this.schemaIndex) {
            case 0:
                // Dependency declares foreign keys to WorkSpec before WorkSpec is created. SQLite
                // accepts this because a reference is resolved when rows are written, not when the
                // table is defined.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each key column gets its own index. The composite primary key can only serve
                // lookups that start with work_spec_id, so without the second index, lookups and
                // cascades by prerequisite_id would scan the table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns and a single text primary key. Its only nullable columns
                // are input_merger_class_name, required_network_type and content_uri_triggers, and
                // onValidateSchema must mirror these with a false NOT NULL flag.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two are the only indices on WorkSpec. Their names and columns must match
                // the two TableIndex entries that onValidateSchema expects.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The primary key leads with tag, so work_spec_id needs its own index for lookups
                // and cascades by work id. WorkName follows the same pattern with name.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo keys on work_spec_id alone, so the primary key already covers that
                // column and no extra index is created. WorkProgress does the same.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference references no other table, and long_value may hold NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Both statements run on every call: IF NOT EXISTS keeps the table, and INSERT OR
                // REPLACE keeps a single row under id 42. Rerunning createAllTables therefore
                // overwrites the identity string instead of adding a second row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // App tables use AUTOINCREMENT integer ids, and last_connect_time is the only
                // nullable column in tv_device. No foreign keys are declared, so the database does
                // not tie favorite_channel.device_id to a tv_device row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `tv_device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ip` TEXT NOT NULL, `uuid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `device_type` TEXT NOT NULL, `auth_token` TEXT NOT NULL, `last_connect_time` INTEGER, `haptic_feedback` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` INTEGER NOT NULL, `channel_id` TEXT NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_web` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `last_search_time` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The app schema writes its own identity string into the same master-table row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29d254672d0bd563688d0b530fb02e31')");
                return;
        }
    }

    @Override
    public final void dropAllTables(DatabaseConnection connection) {
        ArrayStore arrayStore = this.database;
        // Uses the same index test as createAllTables, so a delegate drops exactly the tables it
        // creates.
        switch (this.schemaIndex) {
            case 0:
                // IF EXISTS lets the drop finish on a database that lacks some of these tables,
                // and each table's indices are removed with it.
                connection.execSQL("DROP TABLE IF EXISTS `Dependency`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                connection.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkName`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                connection.execSQL("DROP TABLE IF EXISTS `Preference`");
                // This is where a database object of the wrong kind for index 0 fails with
                // ClassCastException.
                ArrayStore workDatabase = (WorkDatabase_Impl) arrayStore;
                int v = WorkDatabase_Impl.v;
                // A null callbacks list skips the walk entirely. The size is read once, so the
                // loop bound is fixed before the first entry is touched.
                List workCallbacks = workDatabase.callbacks;
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((DialogClickListener) workDatabase.callbacks.get(i)).getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                // All four app tables are dropped, and a missing one does not cause an error.
                connection.execSQL("DROP TABLE IF EXISTS `tv_device`");
                connection.execSQL("DROP TABLE IF EXISTS `favorite_channel`");
                connection.execSQL("DROP TABLE IF EXISTS `favorite_web`");
                connection.execSQL("DROP TABLE IF EXISTS `search_history`");
                // The app branch walks the same kind of list through an iterator instead of an
                // index.
                List appCallbacks = ((AppDatabase_Impl) arrayStore).callbacks;
                if (appCallbacks != null) {
                    Iterator it = appCallbacks.iterator();
                    while (it.hasNext()) {
                        ((DialogClickListener) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCreate(DatabaseConnection connection) {
        ArrayStore arrayStore = this.database;
        // onCreate runs no SQL of its own, and the connection is not read in either branch.
        switch (this.schemaIndex) {
            case 0:
                // The cast fails here when the database object does not match index 0.
                ArrayStore workDatabase = (WorkDatabase_Impl) arrayStore;
                int v = WorkDatabase_Impl.v;
                List workCallbacks = workDatabase.callbacks;
                // A null list returns without doing anything. Otherwise every entry is cast to
                // DialogClickListener in list order.
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((DialogClickListener) workDatabase.callbacks.get(i)).getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                List appCallbacks = ((AppDatabase_Impl) arrayStore).callbacks;
                // The app branch follows the same rule: a null list skips the walk, and each entry
                // must be a non-null DialogClickListener.
                if (appCallbacks != null) {
                    Iterator it = appCallbacks.iterator();
                    while (it.hasNext()) {
                        ((DialogClickListener) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(DatabaseConnection connection) {
        switch (this.schemaIndex) {
            case 0:
                // The connection is stored on the database object before anything else, so code
                // reached from initConnection or from the callbacks can already find it there.
                ArrayStore workDatabase = (WorkDatabase_Impl) this.database;
                int v = WorkDatabase_Impl.v;
                workDatabase.connection = connection;
                connection.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).initConnection(connection);
                List workCallbacks = ((WorkDatabase_Impl) this.database).callbacks;
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    int i = 0;
                    while (i < size) {
                        ((DialogClickListener) ((WorkDatabase_Impl) this.database).callbacks.get(i)).onOpen(connection);
                        i++;
                    }
                    return;
                }
                return;
            default:
                ((AppDatabase_Impl) this.database).connection = connection;
                ((AppDatabase_Impl) this.database).initConnection(connection);
                List appCallbacks = ((AppDatabase_Impl) this.database).callbacks;
                if (appCallbacks != null) {
                    Iterator it = appCallbacks.iterator();
                    while (it.hasNext()) {
                        ((DialogClickListener) it.next()).onOpen(connection);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
        // Both branches make the identical call, so pre-migration does not depend on which schema
        // the delegate holds.
        switch (this.schemaIndex) {
            case 0:
                S4.d_2.L(connection);
                return;
            default:
                S4.d_2.L(connection);
                return;
        }
    }

    @Override
    public final W_2 onValidateSchema(DatabaseConnection connection) {
        // Tables are checked in a fixed order, and the method returns on the first mismatch, so
        // later tables are never read. A true result with a null message comes only after the last
        // table of the branch matches.
        switch (this.schemaIndex) {
            case 0:
                // In each expected column, the first argument is the column's position in the
                // primary key and the boolean is its NOT NULL flag. Here that is 1 and 2 for
                // PRIMARY KEY(work_spec_id, prerequisite_id), and 0 for a column outside the key.
                HashMap dependencyColumns = new HashMap(2);
                dependencyColumns.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", null, true, 1));
                dependencyColumns.put("prerequisite_id", new TableColumn(2, "prerequisite_id", "TEXT", null, true, 1));
                HashSet dependencyForeignKeys = new HashSet(2);
                // The two foreign keys share a parent and actions and differ only in the child
                // column, so the set keeps both entries.
                dependencyForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                dependencyIndices.add(new TableIndex(Arrays.asList("work_spec_id"), "index_Dependency_work_spec_id"));
                dependencyIndices.add(new TableIndex(Arrays.asList("prerequisite_id"), "index_Dependency_prerequisite_id"));
                TableSchema dependencyExpected = new TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // Reads the live definition from the connection. Comparison is by equals, so any
                // difference in columns, foreign keys or indices produces a false result.
                TableSchema dependencyFound = TableSchema.read(connection, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found schemas in string form so the differing part can be seen.
                    return new W_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // The capacity of 25 matches the 25 columns in the WorkSpec DDL.
                HashMap workSpecColumns = new HashMap(25);
                // id is the only key column, so it alone has position 1 and every other WorkSpec
                // column has 0.
                workSpecColumns.put("id", new TableColumn(1, "id", "TEXT", null, true, 1));
                workSpecColumns.put("state", new TableColumn(0, "state", "INTEGER", null, true, 1));
                workSpecColumns.put("worker_class_name", new TableColumn(0, "worker_class_name", "TEXT", null, true, 1));
                // The false flag matches the missing NOT NULL on this column in createAllTables.
                // required_network_type and content_uri_triggers below follow the same rule.
                workSpecColumns.put("input_merger_class_name", new TableColumn(0, "input_merger_class_name", "TEXT", null, false, 1));
                workSpecColumns.put("input", new TableColumn(0, "input", "BLOB", null, true, 1));
                workSpecColumns.put("output", new TableColumn(0, "output", "BLOB", null, true, 1));
                workSpecColumns.put("initial_delay", new TableColumn(0, "initial_delay", "INTEGER", null, true, 1));
                workSpecColumns.put("interval_duration", new TableColumn(0, "interval_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("flex_duration", new TableColumn(0, "flex_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("run_attempt_count", new TableColumn(0, "run_attempt_count", "INTEGER", null, true, 1));
                workSpecColumns.put("backoff_policy", new TableColumn(0, "backoff_policy", "INTEGER", null, true, 1));
                workSpecColumns.put("backoff_delay_duration", new TableColumn(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("period_start_time", new TableColumn(0, "period_start_time", "INTEGER", null, true, 1));
                workSpecColumns.put("minimum_retention_duration", new TableColumn(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                workSpecColumns.put("schedule_requested_at", new TableColumn(0, "schedule_requested_at", "INTEGER", null, true, 1));
                workSpecColumns.put("run_in_foreground", new TableColumn(0, "run_in_foreground", "INTEGER", null, true, 1));
                workSpecColumns.put("out_of_quota_policy", new TableColumn(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                workSpecColumns.put("required_network_type", new TableColumn(0, "required_network_type", "INTEGER", null, false, 1));
                workSpecColumns.put("requires_charging", new TableColumn(0, "requires_charging", "INTEGER", null, true, 1));
                workSpecColumns.put("requires_device_idle", new TableColumn(0, "requires_device_idle", "INTEGER", null, true, 1));
                workSpecColumns.put("requires_battery_not_low", new TableColumn(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                workSpecColumns.put("requires_storage_not_low", new TableColumn(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                workSpecColumns.put("trigger_content_update_delay", new TableColumn(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                workSpecColumns.put("trigger_max_content_delay", new TableColumn(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                workSpecColumns.put("content_uri_triggers", new TableColumn(0, "content_uri_triggers", "BLOB", null, false, 1));
                // The set is empty because WorkSpec is the parent table and declares no foreign
                // keys of its own.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new TableIndex(Arrays.asList("schedule_requested_at"), "index_WorkSpec_schedule_requested_at"));
                workSpecIndices.add(new TableIndex(Arrays.asList("period_start_time"), "index_WorkSpec_period_start_time"));
                TableSchema workSpecExpected = new TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                TableSchema workSpecFound = TableSchema.read(connection, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new W_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                HashMap workTagColumns = new HashMap(2);
                // Positions 1 and 2 follow the column order in PRIMARY KEY(tag, work_spec_id).
                // Swapping them would no longer match the live table.
                workTagColumns.put("tag", new TableColumn(1, "tag", "TEXT", null, true, 1));
                workTagColumns.put("work_spec_id", new TableColumn(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new TableIndex(Arrays.asList("work_spec_id"), "index_WorkTag_work_spec_id"));
                TableSchema workTagExpected = new TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                TableSchema workTagFound = TableSchema.read(connection, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new W_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", null, true, 1));
                systemIdInfoColumns.put("system_id", new TableColumn(0, "system_id", "INTEGER", null, true, 1));
                HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No index is expected because createAllTables creates none for SystemIdInfo,
                // whose single-column key already covers work_spec_id.
                HashSet systemIdInfoIndices = new HashSet(0);
                TableSchema systemIdInfoExpected = new TableSchema("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                TableSchema systemIdInfoFound = TableSchema.read(connection, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new W_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                HashMap workNameColumns = new HashMap(2);
                // As with WorkTag, the key order is name then work_spec_id, which gives positions
                // 1 and 2.
                workNameColumns.put("name", new TableColumn(1, "name", "TEXT", null, true, 1));
                workNameColumns.put("work_spec_id", new TableColumn(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new TableIndex(Arrays.asList("work_spec_id"), "index_WorkName_work_spec_id"));
                TableSchema workNameExpected = new TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                TableSchema workNameFound = TableSchema.read(connection, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new W_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", null, true, 1));
                workProgressColumns.put("progress", new TableColumn(0, "progress", "BLOB", null, true, 1));
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // WorkProgress, like SystemIdInfo, keys on work_spec_id alone and expects no
                // index.
                HashSet workProgressIndices = new HashSet(0);
                TableSchema workProgressExpected = new TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                TableSchema workProgressFound = TableSchema.read(connection, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new W_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new TableColumn(1, "key", "TEXT", null, true, 1));
                // long_value is the one nullable Preference column, which the false flag mirrors.
                preferenceColumns.put("long_value", new TableColumn(0, "long_value", "INTEGER", null, false, 1));
                HashSet preferenceForeignKeys = new HashSet(0);
                HashSet preferenceIndices = new HashSet(0);
                TableSchema preferenceExpected = new TableSchema("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                TableSchema preferenceFound = TableSchema.read(connection, "Preference");
                // Preference is the last work table, so a match here is the success result for the
                // whole work schema.
                if (preferenceExpected.equals(preferenceFound)) {
                    return new W_2(true, (String) null);
                }
                return new W_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
            default:
                // The capacity of 9 matches the tv_device column count, and id is the single key
                // column at position 1.
                HashMap tvDeviceColumns = new HashMap(9);
                tvDeviceColumns.put("id", new TableColumn(1, "id", "INTEGER", null, true, 1));
                tvDeviceColumns.put("name", new TableColumn(0, "name", "TEXT", null, true, 1));
                tvDeviceColumns.put("ip", new TableColumn(0, "ip", "TEXT", null, true, 1));
                tvDeviceColumns.put("uuid", new TableColumn(0, "uuid", "TEXT", null, true, 1));
                tvDeviceColumns.put("nickname", new TableColumn(0, "nickname", "TEXT", null, true, 1));
                tvDeviceColumns.put("device_type", new TableColumn(0, "device_type", "TEXT", null, true, 1));
                tvDeviceColumns.put("auth_token", new TableColumn(0, "auth_token", "TEXT", null, true, 1));
                // last_connect_time is expected to be nullable, which matches the DDL; all other
                // tv_device columns are NOT NULL.
                tvDeviceColumns.put("last_connect_time", new TableColumn(0, "last_connect_time", "INTEGER", null, false, 1));
                tvDeviceColumns.put("haptic_feedback", new TableColumn(0, "haptic_feedback", "INTEGER", null, true, 1));
                // No app table expects foreign keys or indices, which matches the app DDL.
                HashSet tvDeviceForeignKeys = new HashSet(0);
                HashSet tvDeviceIndices = new HashSet(0);
                TableSchema tvDeviceExpected = new TableSchema("tv_device", tvDeviceColumns, tvDeviceForeignKeys, tvDeviceIndices);
                TableSchema tvDeviceFound = TableSchema.read(connection, "tv_device");
                // A tv_device mismatch stops validation before favorite_channel, favorite_web or
                // search_history are read.
                if (!tvDeviceExpected.equals(tvDeviceFound)) {
                    return new W_2(false, "tv_device(ldyt.tvremote.free.universal.control.bean.TvDevice).\n Expected:\n" + tvDeviceExpected + "\n Found:\n" + tvDeviceFound);
                }
                // favorite_channel expects three non-null columns with id as its only key column.
                HashMap favoriteChannelColumns = new HashMap(3);
                favoriteChannelColumns.put("id", new TableColumn(1, "id", "INTEGER", null, true, 1));
                favoriteChannelColumns.put("device_id", new TableColumn(0, "device_id", "INTEGER", null, true, 1));
                favoriteChannelColumns.put("channel_id", new TableColumn(0, "channel_id", "TEXT", null, true, 1));
                HashSet favoriteChannelForeignKeys = new HashSet(0);
                HashSet favoriteChannelIndices = new HashSet(0);
                TableSchema favoriteChannelExpected = new TableSchema("favorite_channel", favoriteChannelColumns, favoriteChannelForeignKeys, favoriteChannelIndices);
                TableSchema favoriteChannelFound = TableSchema.read(connection, "favorite_channel");
                if (!favoriteChannelExpected.equals(favoriteChannelFound)) {
                    return new W_2(false, "favorite_channel(ldyt.tvremote.free.universal.control.bean.FavoriteChannel).\n Expected:\n" + favoriteChannelExpected + "\n Found:\n" + favoriteChannelFound);
                }
                // favorite_web expects four non-null columns, all text except the integer id key.
                HashMap favoriteWebColumns = new HashMap(4);
                favoriteWebColumns.put("id", new TableColumn(1, "id", "INTEGER", null, true, 1));
                favoriteWebColumns.put("icon", new TableColumn(0, "icon", "TEXT", null, true, 1));
                favoriteWebColumns.put("name", new TableColumn(0, "name", "TEXT", null, true, 1));
                favoriteWebColumns.put("address", new TableColumn(0, "address", "TEXT", null, true, 1));
                HashSet favoriteWebForeignKeys = new HashSet(0);
                HashSet favoriteWebIndices = new HashSet(0);
                TableSchema favoriteWebExpected = new TableSchema("favorite_web", favoriteWebColumns, favoriteWebForeignKeys, favoriteWebIndices);
                TableSchema favoriteWebFound = TableSchema.read(connection, "favorite_web");
                if (!favoriteWebExpected.equals(favoriteWebFound)) {
                    return new W_2(false, "favorite_web(ldyt.tvremote.free.universal.control.bean.FavoriteWeb).\n Expected:\n" + favoriteWebExpected + "\n Found:\n" + favoriteWebFound);
                }
                // search_history is the last app table checked.
                HashMap searchHistoryColumns = new HashMap(3);
                searchHistoryColumns.put("id", new TableColumn(1, "id", "INTEGER", null, true, 1));
                searchHistoryColumns.put("key", new TableColumn(0, "key", "TEXT", null, true, 1));
                searchHistoryColumns.put("last_search_time", new TableColumn(0, "last_search_time", "INTEGER", null, true, 1));
                HashSet searchHistoryForeignKeys = new HashSet(0);
                HashSet searchHistoryIndices = new HashSet(0);
                TableSchema searchHistoryExpected = new TableSchema("search_history", searchHistoryColumns, searchHistoryForeignKeys, searchHistoryIndices);
                TableSchema searchHistoryFound = TableSchema.read(connection, "search_history");
                // A match here is the success result for the whole app schema.
                if (searchHistoryExpected.equals(searchHistoryFound)) {
                    return new W_2(true, (String) null);
                }
                return new W_2(false, "search_history(ldyt.tvremote.free.universal.control.bean.SearchHistory).\n Expected:\n" + searchHistoryExpected + "\n Found:\n" + searchHistoryFound);
        }
    }
}
