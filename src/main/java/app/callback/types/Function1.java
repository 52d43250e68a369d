package app.callback.types;

/**
 * Callback that takes one untyped argument and returns an Object.
 */
public interface Function1 extends D5.b_2 {
    Object invoke(Object p);
}
