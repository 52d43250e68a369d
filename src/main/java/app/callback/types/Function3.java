package app.callback.types;
import kotlin.Function;

/**
 * Callback that takes three untyped arguments and returns an Object.
 */
public interface Function3 extends Function {
    Object invoke(Object p1, Object p2, Object p3);
}
