/*
 * Three-argument untyped callback; InputDialog stores its confirm callback as one.
 */
package app.callback.types;
import kotlin.Function;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3);
}
