/*
 * Gives each ScreenType constant's ordinal a case number, 1 to 3 for the three ratios and 0 for
 * any other, so a switch on ScreenType can index this table.
 */
package app.remote.ui;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

public abstract class ScreenTypeOrdinals {
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType;

    static {
        int[] is = new int[ScreenType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its entry
        // stays 0 instead of failing class initialization.
        try {
            is[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType = is;
    }
}
