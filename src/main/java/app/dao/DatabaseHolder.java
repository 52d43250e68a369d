/*
 * Holds two shared SchemaDefaults, built with 7 and 8, and a static slot for the AppDatabase
 * instance.
 */
package app.dao;

import ldyt.tvremote.free.universal.control.database.AppDatabase;

public abstract class DatabaseHolder {
    public static final schema.SchemaDefaults channelDefaults = new schema.SchemaDefaults(7);
    public static final schema.SchemaDefaults webDefaults = new schema.SchemaDefaults(8);
    public static AppDatabase database;
}
