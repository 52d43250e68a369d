/*
 * Wraps a function as a LiveData Observer that calls it with each value. Equality and hash follow
 * only the wrapped function, not kind, so adapters around one function compare equal.
 */
package app.stream

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(that: Any?): Boolean {
        return that is Observer<*> && that is FunctionAdapter &&
               function == (that as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
