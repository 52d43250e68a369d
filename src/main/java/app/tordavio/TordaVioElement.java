/*
 * Value holder for one trace entry: a plugin name, a handler name and an int event code, equal
 * only when all three match; PluginsTrace keeps lists of these.
 */
package app.tordavio;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.util.debug.plugins.PluginTraceElement;

public final class TordaVioElement {
    public final String handler;
    public final int event;
    public final String pluginName;

    public TordaVioElement(String pluginName, String handler, int event) {
        this.pluginName = pluginName;
        this.handler = handler;
        this.event = event;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TordaVioElement)) {
            return false;
        }
        TordaVioElement other = (TordaVioElement) obj;
        return Intrinsics.areEqual(this.pluginName, other.pluginName) && Intrinsics.areEqual(this.handler, other.handler) && this.event == other.event;
    }

    public final int hashCode() {
        // Same as (pluginName.hashCode() * 31 + handler.hashCode()) * 31 + event; for example
        // hashes 1 and 2 with event 3 give 1026. Both strings must be non-null.
        return Integer.hashCode(this.event) + (this.handler.hashCode() + this.pluginName.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TordaVioElement(pluginName=");
        sb.append(this.pluginName);
        sb.append(", handler=");
        sb.append(this.handler);
        // An event below 0 or above values().length makes the lookup below throw
        // ArrayIndexOutOfBoundsException.
        sb.append(", event=");
        // event is ktor's PluginTraceElement.PluginEvent as R8 unboxed it: its ordinal + 1, 0 for null.
        sb.append(this.event == 0 ? null : PluginTraceElement.PluginEvent.values()[this.event - 1]);
        sb.append(')');
        return sb.toString();
    }
}
