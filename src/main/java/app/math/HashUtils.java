package app.math;

/**
 * Small float helpers. interpolate is the linear step of a lookup-table interpolator: it moves from
 * the sample {@code from} toward the sample {@code to} by {@code fraction} of their difference.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Returns {@code (to - from) * fraction + base}; with base equal to from this is a plain lerp. */
    public static float interpolate(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
