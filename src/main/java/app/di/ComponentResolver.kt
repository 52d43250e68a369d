/*
 * Resolves one of four types from the Koin container reached through callbacks, picked by kind
 * each time the resolver is invoked as a zero-argument function. It keeps no result, so every
 * invoke does a fresh lookup, and the same scope value goes with each lookup as the third
 * argument.
 */
package app.di

import android.content.ComponentCallbacks
import app.config.StreamConfig
import app.koinext.getKoin
import app.streaming.SampleFilter
import app.stream.StreamViewModel
import app.value.ScopeValue
import identity.TextValue
import kotlin.jvm.internal.Lambda

class ComponentResolver(
    val callbacks: ComponentCallbacks,
    scopeValue: TextValue,
    val kind: Int
) :  Lambda<Any?>(0), Function0<Any?> {
    val scope: ScopeValue = scopeValue

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return callbacks.getKoin().get(null,
                    WebCastHost::class,
                    scope)
            }
            1 -> {
                return callbacks.getKoin().get(null,
                    SampleFilter::class,
                    scope)
            }
            2 -> {
                return callbacks.getKoin().get(null,
                    StreamConfig::class,
                    scope)
            }
            else -> {
                // Any kind other than 0, 1 or 2, negative values included, resolves
                // StreamViewModel.
                return callbacks.getKoin().get(null,
                    StreamViewModel::class,
                    scope)
            }
        }

    }

}
