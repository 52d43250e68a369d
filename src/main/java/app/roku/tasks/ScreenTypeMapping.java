/*
 * Lookup table for switching on ScreenType by ordinal: the three listed ratios map to 1, 2 and 3,
 * and every other constant stays 0.
 */
package app.roku.tasks;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

// Maps ScreenType ordinals to switch case labels
public abstract class ScreenTypeMapping {
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType;

    static {
        int[] mapping = new int[ScreenType.values().length];
        // Each entry is guarded separately, so a missing enum constant leaves only its own slot at
        // 0 instead of failing class initialization.
        try {
            mapping[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType = mapping;
    }
}
