/*
 * Builds a log line for a parameters holder, or closes a Koin scope, chosen by kind when invoked.
 * Closing runs in a fixed order. First it logs and clears the scope's callbacks. Next it drops the
 * source value and marks the scope closed. Then each scoped definition's onClose runs on this
 * scope's instance, which is removed afterwards. Last, the scope is unregistered.
 */
package app.scope2

import app.instance.ScopedValueHolder
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.scope.AndroidScopeComponent

class ScopeCloseAction(
    val payload: Any,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "| >> parameters ${payload as ParametersHolder} "
            else -> {
                val scope = payload as Scope
                val logger = scope.koin.logger
                val scopeId = scope.id
                logger.debug("|- (-) Scope - id:'${scopeId}'")
                val callbacks = scope.callbacks
                for (callback in callbacks) {
                    // every callback owner has to be an AndroidScopeComponent
                    callback.owner as AndroidScopeComponent
                }
                callbacks.clear()
                scope.sourceValue = null
                scope.closed = true
                val registry = scope.koin.scopeRegistry
                val beanDefinition = registry.koin.instanceRegistry

                val list = beanDefinition.instances.values.filterIsInstance<ScopedValueHolder>()
                for (holder in list) {
                    // onClose receives null when the holder stores no value under this scope id.
                    holder.definition.callbacks.onClose?.invoke(holder.values[scopeId])
                    holder.values.remove(scopeId)
                }
                registry.scopes.remove(scopeId)
                Unit
            }
        }
    }
}
