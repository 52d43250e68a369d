package app.stream;

public abstract class ThemeAttrs {

    // Attribute ids of a styleable
    public static final int[] themeAttrs = {
            2130969651,
            2130969853
    };
}
