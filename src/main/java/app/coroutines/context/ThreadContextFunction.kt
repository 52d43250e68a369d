/*
 * A two-argument fold step for CoroutineContext.fold that ignores the element and branches on
 * kind. Kind 0 returns the accumulator, kind 1 passes it to IntentFactory.fail and returns null,
 * and any other kind returns it cast to ThreadState. The companion holds one shared instance per
 * kind.
 */
package app.coroutines.context

import intents.IntentFactory
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ThreadContextFunction(
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {

    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = when (kind) {
        0 -> acc
        1 -> {
            IntentFactory.fail(acc)
            null
        }
        else -> acc as ThreadState
    }

    companion object {
        val countElements = ThreadContextFunction(0)
        val restoreElement = ThreadContextFunction(1)
        val updateElement = ThreadContextFunction(2)
    }
}
