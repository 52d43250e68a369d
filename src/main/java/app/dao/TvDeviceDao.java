/*
 * Stores, reads, updates and deletes tv_device rows. Reads go to TvDeviceQueryCallable, kind 0 for
 * one device by id and kind 1 for all devices, run either on the caller's thread or wrapped in
 * LiveData. Inserts go through DaoCallable kind 9, which lands in its TvDevice branch. Updates and
 * deletes run the two TvDeviceModifyAdapter instances inside blocking transactions.
 */
package app.dao;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

public final class TvDeviceDao {
    public final RoomDatabase database;
    public final TvDeviceModifyAdapter deleteAdapter;
    public final adapters.DaoInsertAdapter insertAdapter;
    public final TvDeviceModifyAdapter updateAdapter;
    /**
     * The shown binders only call getClass() on it; the device type is converted inline with
     * name() and DeviceType.valueOf.
     */
    public final CastTypeHost deviceTypeConverter = new CastTypeHost();

    public TvDeviceDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // DaoCallable's TvDevice branch reads this insertAdapter, so save depends on it.
        this.insertAdapter = new adapters.DaoInsertAdapter(this, appDatabase, 9);
        this.deleteAdapter = new TvDeviceModifyAdapter(this, appDatabase, 0);
        this.updateAdapter = new TvDeviceModifyAdapter(this, appDatabase, 1);
    }

    public final LiveData<TvDevice> getDeviceById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tv_device where id= ?", 1);
        query.bindLong(1, id);
        // The LiveData reruns the single-device query whenever tv_device is invalidated and emits
        // null when no row has that id.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tv_device"}, new TvDeviceQueryCallable(this, query, 0));
    }

    public final void updateDevice(TvDevice device) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // ---- the reads and writes the view model's jobs make

    public final java.util.List<TvDevice> getAllDevices() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tv_device", 0);
        // Runs on the calling thread with no transaction; the pooled query is released when the
        // callable is finalized.
        return (java.util.List<TvDevice>) new TvDeviceQueryCallable(this, query, 1).call();
    }

    /** The saved device with this id, or null. */
    public final TvDevice getDevice(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tv_device where id= ?", 1);
        query.bindLong(1, id);
        return (TvDevice) new TvDeviceQueryCallable(this, query, 0).call();
    }

    /** Inserts the device and returns its new id. */
    public final long save(TvDevice device) {
        // Kind 9 is not one of DaoCallable's listed kinds, so call() and insertAndReturnId both
        // fall to their default branches and insert a TvDevice in a transaction.
        return (Long) new DaoCallable(9, this, device).call();
    }

    public final void update(TvDevice device) {
        updateDevice(device);
    }

    public final void delete(TvDevice device) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds only the id, so any device object carrying the right id deletes that
            // row.
            this.deleteAdapter.handle(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
