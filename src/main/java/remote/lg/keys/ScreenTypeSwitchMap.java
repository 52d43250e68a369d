/*
 * Builds a table once at class load that maps each ScreenType ordinal to a case number: 16:9 gives
 * 1, 18:9 gives 2, 20:9 gives 3, and any other constant stays 0.
 */
package remote.lg.keys;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType;

    static {
        int[] iArr = new int[ScreenType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            iArr[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType = iArr;
    }
}
