package app.callback.types;

/**
 * Callback that takes four untyped arguments and returns an Object.
 */
public interface Function4 extends D5.b_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
