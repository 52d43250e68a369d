package app.tordavio;

import A8.j_2;

import E5.G_2;

import kotlin.coroutines.AbstractCoroutineContextElement;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.a0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context element holding a mutable list. Equality and hash follow the list contents, so they
 * change as entries are added.
 */
public final class PluginsTrace extends AbstractCoroutineContextElement {
    public static final j_2 Key = new j_2();
    public final List<TordaVioElement> plugins;

    public PluginsTrace() {
        this(0);
    }

    /**
     * The int argument is never read; every instance starts with an empty list.
     */
    public PluginsTrace(int unused) {
        super(Key);
        this.plugins = new ArrayList();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginsTrace)) {
            return false;
        }
        return Intrinsics.areEqual(this.plugins, ((PluginsTrace) obj).plugins);
    }

    public final int hashCode() {
        return this.plugins.hashCode();
    }

    public final String toString() {
        return a0_2.f(new StringBuilder("PluginsTrace("), G_2.F((Iterable) this.plugins, null, null, null, null, 63), ')');
    }
}
