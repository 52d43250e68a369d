package app.dao;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

import v1.C_2;
import v1.F_2;
import v1.H_2;

public final class TvDeviceDao {
    public final C_2 database;
    public final TvDeviceModifyAdapter deleteAdapter;
    public final adapters.DaoInsertAdapter insertAdapter;
    public final TvDeviceModifyAdapter updateAdapter;
    /**
     * Initialized with the field, before the constructor body, because the adapters and callables
     * dereference it when binding and mapping.
     */
    public final CastTypeHost deviceTypeConverter = new CastTypeHost();

    public TvDeviceDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new adapters.DaoInsertAdapter(this, appDatabase, 9);
        this.deleteAdapter = new TvDeviceModifyAdapter(this, appDatabase, 0);
        this.updateAdapter = new TvDeviceModifyAdapter(this, appDatabase, 1);
    }

    public final H_2 getDeviceById(long id) {
        // The query goes into a kind 0 callable, which releases it when finalized, so each call
        // builds a new one.
        F_2 query = F_2.c(1, "Select * from tv_device where id= ?");
        query.E(1, id);
        // Kind 0 yields a single TvDevice, or null when no row has this id.
        return this.database.e.b(new String[]{"tv_device"}, new TvDeviceQueryCallable(this, query, 0));
    }

    public final void updateDevice(TvDevice device) {
        C_2 database = this.database;
        // updateAdapter is kind 1, the UPDATE OR ABORT form. m() runs only if h() returns without
        // throwing.
        database.b();
        database.c();
        try {
            this.updateAdapter.h(device);
            database.m();
        } finally {
            database.j();
        }
    }
}
