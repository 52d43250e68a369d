/*
 * Builds a table from ScreenType ordinals to small case numbers: RATIO_16_9 maps to 1, RATIO_18_9
 * to 2, RATIO_20_9 to 3, and any other constant to 0.
 */
package app.alretro;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

public abstract class ScreenTypeMapping {
    // Maps each ScreenType ordinal to its switch case number.
    public static final int[] mapping;

    static {
        int[] iArr = new int[ScreenType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught, so only that slot
        // stays 0 and class initialisation still succeeds.
        try {
            iArr[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        mapping = iArr;
    }
}
