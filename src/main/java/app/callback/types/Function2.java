/*
 * Two-argument untyped callback; ButtonEnabler and CountdownLabelUpdater implement it.
 */
package app.callback.types;
import kotlin.Function;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p1, Object p2);
}
