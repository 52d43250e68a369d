/*
 * Packs several unrelated one-argument callbacks into one function object, where phase picks the
 * branch and also the type that owner is cast to. A phase paired with an owner of the wrong type
 * fails with ClassCastException. Phases 0 and 1 render collection elements and map entries,
 * writing a placeholder for any reference back to the owner so that printing does not recurse.
 * Phase 6, phase 7 and any unlisted phase take the argument as a failure cause and route it to
 * handleFailure().
 */
package util.collections

import app.coroutines.context.ContinuationHandle
import app.coroutines.sync.SyncHandle

import com.google.android.gms.tasks.CancellationTokenSource

import common.IndexRange

import kotlin.reflect.jvm.internal.impl.types.TypeProjection

import text.IndexedValues
import text.StringUtils

// Several unrelated callbacks share this class; [phase] selects which one runs.
class DispatchFunction(val owner: Any, val phase: Int) : (Any?) -> Any? {

    // Handles the callbacks that receive a failure cause.
    fun handleFailure(cause: Throwable?) {
        // The cause is not read. Only the phase decides whether to resume, release or cancel.
        when (phase) {
            6 -> (owner as ContinuationHandle).resumeWith(Result.success(Unit))
            7 -> (owner as SyncHandle).release()
            else -> (owner as CancellationTokenSource).cancel()
        }
    }

    override fun invoke(it: Any?): Any? = when (phase) {
        // Kotlin's toString() on null gives "null".
        0 -> if (it === owner as ReadOnlyCollection) "(this Collection)" else it.toString()
        1 -> {
            val e = it as kotlin.collections.Map.Entry<*, *>
            // A map that holds itself under key "a" renders that entry as "a=(this Map)".
            val map = owner as ReadOnlyMap
            "${ if(e.key === map) "(this Map)" else e.key }=${if(e.value === map) "(this Map)" else e.value}"
        }
        7 -> {
            handleFailure(it as Throwable?)
            Unit
        }
        6 -> {
            handleFailure(it as Throwable?)
            Unit
        }
        5 -> StringUtils.substring(owner as CharSequence, it as IndexRange)
        2 -> {
            val projection = it as TypeProjection
            owner as kotlin.jvm.internal.E_2
            val variance = projection.variance
            // A null variance renders as the star projection.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                // A type that is not an E_2 falls back to toString().
                val typeText = (type as? kotlin.jvm.internal.E_2)?.d(true) ?: type.toString()
                // Ordinals 0, 1 and 2 give a bare, "in" or "out" prefix, so ordinal 2 with the
                // type text String yields "out String".
                when (variance.ordinal) {
                    0 -> typeText
                    1 -> "in $typeText"
                    2 -> "out $typeText"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // The argument is ignored, and the result of calling owner is returned.
        3 -> (owner as () -> Any?).invoke()
        4 -> {
            // toInt() truncates, so 2.9 looks up index 2.
            val count = (it as Number).toInt()
            (owner as IndexedValues).valueAt(count)
        }
        else -> {
            handleFailure(it as Throwable?)
            Unit
        }
    }
}
