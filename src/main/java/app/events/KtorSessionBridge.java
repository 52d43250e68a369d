/*
 * Wraps one Function1 delegate, fixed at construction, in a b_2 subclass that also implements
 * ClientTrait.
 */
package app.events;

import kotlin.jvm.functions.Function1;

import coroutines.ClientTrait;

public final class KtorSessionBridge extends io.ktor.util.internal.b_2 implements ClientTrait {
    public final Function1 delegate;

    public KtorSessionBridge(Function1 delegate) {
        this.delegate = delegate;
    }
}
