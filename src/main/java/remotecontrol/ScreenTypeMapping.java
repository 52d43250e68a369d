/*
 * Maps each ScreenType ordinal to a case number: RATIO_16_9 to 1, RATIO_18_9 to 2, RATIO_20_9 to
 * 3, and 0 for any other constant.
 */
package remotecontrol;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

public abstract class ScreenTypeMapping {
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType;

    static {
        int[] iArr = new int[ScreenType.values().length];
        // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
        // breaking class loading.
        try {
            iArr[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType = iArr;
    }
}
