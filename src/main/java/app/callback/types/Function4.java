/*
 * Four-argument untyped callback, callable from Kotlin as a function value.
 */
package app.callback.types;
import kotlin.Function;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
