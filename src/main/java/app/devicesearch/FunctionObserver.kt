/*
 * Wraps a lambda as a LiveData Observer that calls it on every change and also exposes it as its
 * function delegate. Equality and hash follow the wrapped function, so two wrappers of one lambda
 * compare equal.
 */
package app.devicesearch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Any?) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && (other is FunctionAdapter) && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    /** The kind only names the merged lambda the caller passed. */
    constructor(kind: Int, function: (T) -> Any?) : this(function)
}
