package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ldyt.tvremote.free.universal.control.bean.DeviceType;
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

/**
 * Insert statement of one table, chosen by kind: 7 favorite_channel, 8 favorite_web, anything
 * else tv_device. An id of 0 lets SQLite assign one.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public DaoInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR ABORT INTO `favorite_channel` (`id`,`device_id`,`channel_id`) VALUES (nullif(?, 0),?,?)";
            case 8:
                return "INSERT OR ABORT INTO `favorite_web` (`id`,`icon`,`name`,`address`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `tv_device` (`id`,`name`,`ip`,`uuid`,`nickname`,`device_type`,`auth_token`,`last_connect_time`,`haptic_feedback`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        switch (kind) {
            case 7: {
                FavoriteChannel channel = (FavoriteChannel) item;
                statement.bindLong(1, channel.getId());
                statement.bindLong(2, channel.getDeviceId());
                bindText(statement, 3, channel.getChannelId());
                return;
            }
            case 8: {
                FavoriteWeb web = (FavoriteWeb) item;
                statement.bindLong(1, web.getId());
                bindText(statement, 2, web.getIcon());
                bindText(statement, 3, web.getName());
                bindText(statement, 4, web.getAddress());
                return;
            }
            default: {
                TvDevice device = (TvDevice) item;
                statement.bindLong(1, device.getId());
                bindText(statement, 2, device.getName());
                bindText(statement, 3, device.getIp());
                bindText(statement, 4, device.getUuid());
                bindText(statement, 5, device.getNickname());
                DeviceType type = device.getDeviceType();
                bindText(statement, 6, type != null ? type.name() : null);
                bindText(statement, 7, device.getAuthToken());
                if (device.getLastConnectTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, device.getLastConnectTime());
                }
                statement.bindLong(9, device.getHapticFeedback() ? 1L : 0L);
            }
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
