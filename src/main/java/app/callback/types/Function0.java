/*
 * Zero-argument Kotlin-compatible callback that returns an untyped Object.
 */
package app.callback.types;
import kotlin.Function;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
