/*
 * One-argument Kotlin-compatible callback; the argument and the result are untyped Objects.
 */
package app.callback.types;
import kotlin.Function;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p);
}
