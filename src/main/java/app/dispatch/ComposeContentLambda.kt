/*
 * Holds a composable body as a two-argument lambda whose render step picks one of four calls by
 * kind, casting content and receiver to what that call needs. invoke hands Compose's composer and
 * changed value to render, but render never reads changed: kinds 0, 1 and the fallback pass
 * u.u_2.f(flags or 1) computed from the stored flags instead.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

internal class ComposeContentLambda(
    public val flags: Int,
    public val content: Any,
    public val receiver: Any,
    public val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // values.copyOf() hands the call a fresh array, so changes made by the callee do
                // not reach the stored content.
                val values = content as Array<ProvidedValue<*>>
                kotlin.jvm.internal.j_2.d(
                    values.copyOf(),
                    receiver as Function2<Composer, Int, Unit>,
                    composer,
                    u.u_2.f(flags or 1)
                )
            }
            // Here content must be a single ProvidedValue rather than an array.
            1 -> kotlin.jvm.internal.j_2.c(
                content as ProvidedValue<*>,
                receiver as Function2<Composer, Int, Unit>,
                composer,
                u.u_2.f(flags or 1)
            )
            // Here the force bit is set after the flags are updated
            2 -> (content as B.b_2).b(
                receiver,
                composer,
                u.u_2.f(flags) or 1
            )
            else -> X.Y_2.a(
                content as AndroidComposeView,
                receiver as Function2<Composer, Int, Unit>,
                composer,
                u.u_2.f(flags or 1)
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
