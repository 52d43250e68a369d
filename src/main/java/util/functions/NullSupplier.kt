/*
 * A shared no-argument function that always returns null.
 */
package util.functions

object NullSupplier : () -> Any? {
    override fun invoke(): Nothing? = null
}
