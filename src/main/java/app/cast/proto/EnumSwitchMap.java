package app.cast.proto;

import m6.e_2;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$x6$a_2;

    // Maps the enum's ordinals to the case labels of switch statements over it.
    static {
        // Slots 2, 4 and 5 get labels 1, 2 and 3; every other slot stays 0.
        int[] ordinals = new int[x6.a_2.values().length];
        // If the constant is absent at run time, NoSuchFieldError is swallowed and that slot keeps
        // 0.
        try {
            e_2 constant = x6.a_2.x;
            ordinals[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            e_2 constant = x6.a_2.x;
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            e_2 constant = x6.a_2.x;
            ordinals[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$x6$a_2 = ordinals;
    }
}
