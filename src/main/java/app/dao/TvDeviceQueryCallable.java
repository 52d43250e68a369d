/*
 * Runs a tv_device query and maps the cursor back into TvDevice objects: one device for kind 0 and
 * a list for any other kind. TvDeviceDao builds it with a pooled RoomSQLiteQuery and either calls
 * it directly or hands it to Room's LiveData, which reruns call() whenever tv_device changes. Both
 * branches read the same nine columns, keep NULL strings and timestamps as null, rebuild the
 * DeviceType from its stored name and map the haptic integer to a boolean. The query belongs to
 * this callable and goes back to Room's pool in finalize.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ldyt.tvremote.free.universal.control.bean.DeviceType;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

import androidx.room.RoomSQLiteQuery;

public final class TvDeviceQueryCallable implements Callable {
    // 0 returns a single device or null, anything else a list of devices
    public final int kind;
    public final TvDeviceDao owner;
    /**
     * The prepared query to run; it stays bound and is reused across repeated call() runs until
     * finalize releases it.
     */
    public final RoomSQLiteQuery statement;

    public TvDeviceQueryCallable(TvDeviceDao owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery statement = this.statement;
        TvDeviceDao tvDeviceDao = this.owner;
        switch (kind) {
            case 0:
                Cursor deviceCursor = DBUtil.query(tvDeviceDao.database, statement, false, null);
                try {
                    // Column positions are resolved by name, so the column order of SELECT * does
                    // not matter; a missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "name");
                    int ipIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "ip");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "uuid");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "nickname");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "device_type");
                    int authTokenIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "auth_token");
                    int lastConnectTimeIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "last_connect_time");
                    int hapticFeedbackIndex = CursorUtil.getColumnIndexOrThrow(deviceCursor, "haptic_feedback");
                    TvDevice tvDevice = null;
                    // Only the first row is mapped and any later rows are ignored; an empty result
                    // leaves tvDevice null, which getDevice returns and getDeviceById emits.
                    if (deviceCursor.moveToFirst()) {
                        long id = deviceCursor.getLong(idIndex);
                        String name = deviceCursor.isNull(nameIndex) ? null : deviceCursor.getString(nameIndex);
                        String ip = deviceCursor.isNull(ipIndex) ? null : deviceCursor.getString(ipIndex);
                        String uuid = deviceCursor.isNull(uuidIndex) ? null : deviceCursor.getString(uuidIndex);
                        String nickname = deviceCursor.isNull(nicknameIndex) ? null : deviceCursor.getString(nicknameIndex);
                        String deviceTypeName = deviceCursor.isNull(deviceTypeIndex) ? null : deviceCursor.getString(deviceTypeIndex);
                        tvDeviceDao.deviceTypeConverter.getClass();
                        // valueOf throws IllegalArgumentException when the stored name matches no
                        // DeviceType constant, which ends the read while finally still closes the
                        // cursor.
                        DeviceType deviceType = deviceTypeName != null ? DeviceType.valueOf(deviceTypeName) : null;
                        String authToken = deviceCursor.isNull(authTokenIndex) ? null : deviceCursor.getString(authTokenIndex);
                        // The timestamp is boxed so that a NULL column stays null instead of
                        // becoming 0.
                        Long lastConnectTime = deviceCursor.isNull(lastConnectTimeIndex) ? null : Long.valueOf(deviceCursor.getLong(lastConnectTimeIndex));
                        // Any non-zero stored value counts as true, e.g. 1 or 2 give true and only
                        // 0 gives false.
                        if (deviceCursor.getInt(hapticFeedbackIndex) == 0) {
                            tvDevice = new TvDevice(id, name, ip, uuid, nickname, deviceType, authToken, lastConnectTime, false);
                        } else {
                            tvDevice = new TvDevice(id, name, ip, uuid, nickname, deviceType, authToken, lastConnectTime, true);
                        }
                    }
                    return tvDevice;
                } finally {
                    deviceCursor.close();
                }
            default:
                Cursor listCursor = DBUtil.query(tvDeviceDao.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "name");
                    int ipIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "ip");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "uuid");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "nickname");
                    int deviceTypeIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "device_type");
                    int authTokenIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "auth_token");
                    int lastConnectTimeIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "last_connect_time");
                    int hapticFeedbackIndex = CursorUtil.getColumnIndexOrThrow(listCursor, "haptic_feedback");
                    // Presized from the row count; zero rows return an empty list, never null.
                    ArrayList devices = new ArrayList(listCursor.getCount());
                    while (listCursor.moveToNext()) {
                        long id = listCursor.getLong(idIndex);
                        String name = listCursor.isNull(nameIndex) ? null : listCursor.getString(nameIndex);
                        String ip = listCursor.isNull(ipIndex) ? null : listCursor.getString(ipIndex);
                        String uuid = listCursor.isNull(uuidIndex) ? null : listCursor.getString(uuidIndex);
                        String nickname = listCursor.isNull(nicknameIndex) ? null : listCursor.getString(nicknameIndex);
                        String deviceTypeName = listCursor.isNull(deviceTypeIndex) ? null : listCursor.getString(deviceTypeIndex);
                        tvDeviceDao.deviceTypeConverter.getClass();
                        DeviceType deviceType = deviceTypeName != null ? DeviceType.valueOf(deviceTypeName) : null;
                        String authToken = listCursor.isNull(authTokenIndex) ? null : listCursor.getString(authTokenIndex);
                        Long lastConnectTime = listCursor.isNull(lastConnectTimeIndex) ? null : Long.valueOf(listCursor.getLong(lastConnectTimeIndex));
                        // Same rule as the single-row branch: true unless the stored integer is 0.
                        boolean hapticFeedback = true;
                        if (listCursor.getInt(hapticFeedbackIndex) == 0) {
                            hapticFeedback = false;
                        }
                        // Rows are added in cursor order; SELECT * FROM tv_device has no ORDER BY,
                        // so the order is whatever SQLite returns.
                        devices.add(new TvDevice(id, name, ip, uuid, nickname, deviceType, authToken, lastConnectTime, hapticFeedback));
                    }
                    return devices;
                } finally {
                    listCursor.close();
                }
        }
    }

    /**
     * Both kinds return the query to Room's pool here; since this only runs at garbage collection,
     * the query stays owned by this callable for its whole life, across every LiveData rerun.
     */
    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery statement = this.statement;
        switch (kind) {
            case 0:
                statement.release();
                break;
            default:
                statement.release();
                break;
        }
    }
}
