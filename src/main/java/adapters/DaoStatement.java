package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A reusable statement, chosen by kind: 1 removes a channel from a device's favorites
 * (device_id, channel_id), anything else removes a favorite web site by its address.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object owner;

    public DaoStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM `favorite_channel` WHERE `device_id` = ? AND `channel_id` = ?";
            default:
                return "DELETE FROM `favorite_web` WHERE `address` = ?";
        }
    }
}
