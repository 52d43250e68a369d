package app.callback.types;

/**
 * Callback that takes three untyped arguments and returns an Object.
 */
public interface Function3 extends D5.b_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
