package app.tordavio;

import A8.j_2;

import kotlin.coroutines.AbstractCoroutineContextElement;

import app.dispatch.a0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context element under the shared Key. Equality and hash depend on pluginName alone, and hashCode
 * dereferences it, so it must be non-null.
 */
public final class PluginName extends AbstractCoroutineContextElement {
    public static final j_2 Key = new j_2();
    public final String pluginName;

    public PluginName(String pluginName) {
        super(Key);
        this.pluginName = pluginName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginName)) {
            return false;
        }
        PluginName other = (PluginName) obj;
        return Intrinsics.areEqual(this.pluginName, other.pluginName);
    }

    public final int hashCode() {
        return this.pluginName.hashCode();
    }

    public final String toString() {
        return a0_2.f(new StringBuilder("PluginName("), this.pluginName, ')');
    }
}
