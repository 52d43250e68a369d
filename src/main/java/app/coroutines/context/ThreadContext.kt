/*
 * Top-level helpers that fold a CoroutineContext with the shared ThreadContextFunction instances
 * to build and restore per-thread state. The value returned by updateThreadContext is what
 * restoreThreadContext expects back as oldState, and noThreadElements marks the case where there
 * is nothing to restore.
 */
package app.coroutines.context

import events.DisconnectedEvent
import f6.B_2
import intents.IntentFactory
import kotlin.coroutines.CoroutineContext

val noThreadElements = B_2("NO_THREAD_ELEMENTS", 1)
val countElementsFunction = ThreadContextFunction.countElements
val restoreElementFunction = ThreadContextFunction.restoreElement
val updateElementFunction = ThreadContextFunction.updateElement

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Identity comparison with the marker that updateThreadContext returns when the count is 0.
    if (oldState === noThreadElements) {
        return
    }

    if (oldState !is ThreadState) {
        val result = context.fold<Any?>(null, restoreElementFunction) as DisconnectedEvent<Any?>
        IntentFactory.fail(result)
        throw NullPointerException()
    }

    val state = oldState as ThreadState
    val newState = state.elements

    for (i in newState.size - 1 downTo 0) {
        val element = newState[i]
        // restoring any element fails
        throw NullPointerException()
    }
}

/**
 * Kind 0 returns the accumulator unchanged, so a fold that starts at 0 gives 0 for any context.
 */
fun countThreadElements(context: CoroutineContext): Any? =
    context.fold<Any?>(0, countElementsFunction)!!

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means the count is computed from the context; any other value is taken as
    // the count itself.
    var count = oldState ?: countThreadElements(context)

    return when {
        count == 0 -> noThreadElements
        count !is Int -> {
            IntentFactory.fail(count)
            throw NullPointerException()
        }
        else -> {
            // Kind 2 casts the accumulator to ThreadState and returns it, so this fold yields
            // threadState itself.
            val threadState = ThreadState(context, count.toInt())
            context.fold<Any?>(threadState, updateElementFunction)
        }
    }
}
