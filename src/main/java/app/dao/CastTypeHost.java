package app.dao;

import ldyt.tvremote.free.universal.control.bean.DeviceType;

/**
 * The saved-TV table's converter of the device type: stored as the DeviceType constant's name,
 * read back with valueOf (the DAO's adapters and queries do the same inline).
 */
public final class CastTypeHost {
    public String fromDeviceType(DeviceType type) {
        return type != null ? type.name() : null;
    }

    public DeviceType toDeviceType(String name) {
        return name != null ? DeviceType.valueOf(name) : null;
    }
}
