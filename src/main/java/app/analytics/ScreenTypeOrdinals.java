/*
 * Lookup from ScreenType ordinal to the case numbers 1, 2 and 3 that switch statements over
 * ScreenType use; any ordinal not listed stays 0.
 */
package app.analytics;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

public abstract class ScreenTypeOrdinals {
    // maps ScreenType ordinals to switch case numbers
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType;

    static {
        int[] ordinals = new int[ScreenType.values().length];
        // Each assignment has its own try, so a constant missing from ScreenType at run time
        // leaves only its slot at 0 instead of breaking class initialisation.
        try {
            ordinals[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType = ordinals;
    }
}
