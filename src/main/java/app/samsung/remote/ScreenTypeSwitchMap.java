/*
 * Fills the table once, when the class loads, sized to the number of ScreenType constants. The
 * three ratio constants get labels 1, 2 and 3, and any other constant keeps 0.
 */
package app.samsung.remote;

import ldyt.tvremote.free.universal.control.bean.ScreenType;

// Maps ScreenType ordinals to the case labels used when switching over a ScreenType.
public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType;

    static {
        int[] map = new int[ScreenType.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant absent at runtime leaves its
        // slot at 0, which matches no labeled case.
        try {
            map[ScreenType.RATIO_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.RATIO_18_9.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.RATIO_20_9.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ldyt$tvremote$free$universal$control$bean$ScreenType = map;
    }
}
