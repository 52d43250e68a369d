/*
 * Supplies Room with the delete statement or the full-row update statement for tv_device and binds
 * a TvDevice to its placeholders. Kind 0 deletes by id. Any other kind rewrites every column,
 * keyed by id, turning nullable strings, the DeviceType enum, the nullable timestamp and the
 * haptic flag into SQLite values. TvDeviceDao runs both through
 * EntityDeletionOrUpdateAdapter.handle inside its own transactions.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import ldyt.tvremote.free.universal.control.bean.DeviceType;
import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.database.AppDatabase;

public final class TvDeviceModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, anything else updates with OR ABORT
    public final int kind;
    /**
     * The owning DAO; binding touches its deviceTypeConverter.
     */
    public final TvDeviceDao owner;

    public TvDeviceModifyAdapter(TvDeviceDao owner, AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `tv_device` WHERE `id` = ?";
            default:
                // Ten placeholders: the nine SET values in column order, then the id again for
                // WHERE.
                return "UPDATE OR ABORT `tv_device` SET `id` = ?,`name` = ?,`ip` = ?,`uuid` = ?,`nickname` = ?,`device_type` = ?,`auth_token` = ?,`last_connect_time` = ?,`haptic_feedback` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0:
                bindDevice(statement, (TvDevice) item);
                return;
            default:
                bindDevice(statement, (TvDevice) item);
                return;
        }
    }

    public final void bindDevice(SupportSQLiteStatement statement, TvDevice tvDevice) {
        switch (this.kind) {
            case 0:
                // Delete binds only the id at placeholder 1.
                statement.bindLong(1, tvDevice.getId());
                return;
            default:
                // Each nullable field is bound as NULL when absent, so a cleared value overwrites
                // the stored one rather than leaving it in place.
                statement.bindLong(1, tvDevice.getId());
                if (tvDevice.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tvDevice.getName());
                }
                if (tvDevice.getIp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tvDevice.getIp());
                }
                if (tvDevice.getUuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tvDevice.getUuid());
                }
                if (tvDevice.getNickname() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tvDevice.getNickname());
                }
                this.owner.deviceTypeConverter.getClass();
                DeviceType deviceType = tvDevice.getDeviceType();
                // The enum is stored by its constant name, which TvDeviceQueryCallable reads back
                // with DeviceType.valueOf; a null type stores NULL.
                String name = deviceType != null ? deviceType.name() : null;
                if (name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, name);
                }
                if (tvDevice.getAuthToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, tvDevice.getAuthToken());
                }
                if (tvDevice.getLastConnectTime() == null) {
                    statement.bindNull(8);
                } else {
                    // lastConnectTime is a boxed Long, so null becomes NULL and any other value is
                    // unboxed.
                    statement.bindLong(8, tvDevice.getLastConnectTime().longValue());
                }
                // The boolean is stored as an integer, 1 for true and 0 for false; the reader
                // treats any non-zero value as true.
                statement.bindLong(9, tvDevice.getHapticFeedback() ? 1L : 0L);
                // e.g. a device with id 5 binds 5 at placeholder 1 and again at 10, so the row
                // keeps id 5.
                statement.bindLong(10, tvDevice.getId());
                return;
        }
    }
}
