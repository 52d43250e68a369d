/*
 * Coroutine context element holding a growable list of TordaVioElement entries, compared, hashed
 * and printed by the list's contents.
 */
package app.tordavio;

import kotlin.coroutines.CoroutineContext;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PluginsTrace extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<PluginsTrace> Key = new CoroutineContext.Key<PluginsTrace>() {};
    /**
     * Starts empty for each instance; adding entries changes the results of equals and hashCode.
     */
    public final List<TordaVioElement> plugins;

    public PluginsTrace() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors give an empty list.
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
        // A limit of -1 means no truncation, so every entry prints, for example PluginsTrace(a,
        // b).
        return new StringBuilder("PluginsTrace(").append(CollectionsKt.joinToString((Iterable) this.plugins, ", ", "", "", -1, "...", null)).append(')').toString();
    }
}
