/*
 * Coroutine context element that carries one plugin name, with equals, hashCode and toString based
 * on that name alone.
 */
package app.tordavio;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.jvm.internal.Intrinsics;

public final class PluginName extends AbstractCoroutineContextElement {
    /**
     * All instances share this key, so a context holds at most one PluginName, and adding another
     * replaces it.
     */
    public static final CoroutineContext.Key<PluginName> Key = new CoroutineContext.Key<PluginName>() {};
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
        // Hashes the name alone, to match equals; the name must be non-null here.
        return this.pluginName.hashCode();
    }

    public final String toString() {
        return new StringBuilder("PluginName(").append(this.pluginName).append(')').toString();
    }
}
