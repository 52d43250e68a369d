package app.callback.types;
import kotlin.Function;

/**
 * Callback that takes two untyped arguments and returns an Object.
 */
public interface Function2 extends Function {
    Object invoke(Object p1, Object p2);
}
