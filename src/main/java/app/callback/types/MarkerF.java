/*
 * Empty interface that marks implementers as Kotlin functions; it declares no methods.
 */
package app.callback.types;
import kotlin.Function;

public interface MarkerF extends Function {
}
