package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app database's migrations, chosen by kind: 7 (version 1 to 2) adds the favorite channels
 * table, anything else (version 2 to 3) adds the favorite web sites table. The tables are the
 * ones the schema creates (app.database.schema.DatabaseSchemaDelegate).
 */
public final class SchemaDefaults extends Migration {
    public final int kind;

    public SchemaDefaults(int kind) {
        super(kind == 7 ? 1 : 2, kind == 7 ? 2 : 3);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        if (kind == 7) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` INTEGER NOT NULL, `channel_id` TEXT NOT NULL)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_web` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL)");
        }
    }
}
