package app.callback.types;

/**
 * Callback that takes no arguments and returns an Object result.
 */
public interface Function0 extends D5.b_2 {
    /**
     * Called with no arguments; the result is an untyped Object.
     */
    Object invoke();
}
