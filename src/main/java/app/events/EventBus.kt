/*
 * Dispatches values to handlers grouped by ActivityBinding. Subscribe wraps each handler in a
 * KtorSessionBridge and appends it to that key's lock-free list in HandlerMap. Raise walks that
 * list in subscription order and calls each delegate with the value.
 */
package app.events

import app.collections.HandlerMap
import io.ktor.util.internal.LockFreeLinkedListHead

class EventBus {
    private val handlers = HandlerMap()
    fun raise(definition: ActivityBinding, value: Any?) {
        val head = handlers.get(definition) as LockFreeLinkedListHead?
        var thrown: Throwable? = null
        // Every handler runs even if an earlier one throws, and the kept failure is rethrown only
        // after the loop ends.
        head?.forEach<KtorSessionBridge> { receiver ->
            try {
                @Suppress("UNCHECKED_CAST")
                (receiver.delegate as (Any?) -> Unit)(value)
            } catch (throwable: Throwable) {
                // The first failure is rethrown; later ones are attached to it as suppressed
                val first = thrown
                if (first != null) {
                    first.addSuppressed(throwable)
                } else {
                    thrown = throwable
                }
            }
        }
        val failure = thrown
        if (failure != null) {
            throw failure
        }
    }

    fun subscribe(definition: ActivityBinding, handler: (Any?) -> Any) {
        val context = KtorSessionBridge(handler)
        (handlers.getOrCreate(definition) as LockFreeLinkedListHead).addLast(context)
    }
}
