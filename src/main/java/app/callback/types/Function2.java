package app.callback.types;

/**
 * Callback that takes two untyped arguments and returns an Object.
 */
public interface Function2 extends D5.b_2 {
    Object invoke(Object p1, Object p2);
}
