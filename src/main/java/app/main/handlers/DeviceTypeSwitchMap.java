/*
 * Builds a table from each DeviceType ordinal to a case number (LG 1, Fire 2, Roku 3, Android 4,
 * Others 5), so a switch over device types can branch on an int; slots for any other constant keep
 * the default 0.
 */
package app.main.handlers;

import ldyt.tvremote.free.universal.control.bean.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$DeviceType;

    static {
        int[] map = new int[DeviceType.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant skips only that
        // entry.
        try {
            map[DeviceType.LG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceType.Fire.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceType.Roku.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceType.Android.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceType.Others.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$DeviceType = map;
    }
}
