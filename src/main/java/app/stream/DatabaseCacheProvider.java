/*
 * Lazily supplies one of two application-wide objects, picked by the integer given at
 * construction. Selector 0 returns the Room database: the first call builds it and caches it in
 * DatabaseHolder.database, and later calls reuse that instance. Any other selector returns a new
 * PreferenceStore named "cache".
 */
package app.stream;

import android.app.Application;
import android.content.Context;

import ldyt.tvremote.free.universal.control.database.AppDatabase;
import app.dao.DatabaseHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import storage.PreferenceStore;

public final class DatabaseCacheProvider implements Function0 {
    /**
     * Selector read by invoke: 0 for the database, every other value for the preference store.
     */
    public final int $default;
    public final Application $application;

    public DatabaseCacheProvider(Application application, int i3) {
        this.$default = i3;
        this.$application = application;
    }

    @Override
    public final Object invoke() {
        int i3 = this.$default;
        Context application = this.$application;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(application, "$application");
                AppDatabase appDatabase = DatabaseHolder.database;
                if (appDatabase == null) {
                    Context applicationContext = application.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The database file name and both migrations from DatabaseHolder are fixed
                    // here, and the migrations are added before build() so Room can apply them on
                    // upgrade.
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "ldyt_universal");
                    databaseBuilder.addMigrations(DatabaseHolder.channelDefaults);
                    databaseBuilder.addMigrations(DatabaseHolder.webDefaults);
                    appDatabase = (AppDatabase) databaseBuilder.build();
                    DatabaseHolder.database = appDatabase;
                }
                return appDatabase;
            default:
                Intrinsics.checkNotNullParameter(application, "$application");
                // Unlike the database branch, nothing is cached here, so each call creates a new
                // store object.
                return new PreferenceStore(application, "cache");
        }
    }
}
