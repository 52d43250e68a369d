package app.callback.types;
import kotlin.Function;

/**
 * Callback that takes one untyped argument and returns an Object.
 */
public interface Function1 extends Function {
    Object invoke(Object p);
}
