/*
 * Decides whether an interface entry is kept. It returns true unless requireMatch is set and the
 * address survives the loopback test; in that case the name must match a pattern in includes or in
 * excludes.
 */
package app.network;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterfaceFilter implements Function1 {
    public final boolean excludeLoopback;
    public final boolean requireMatch;
    public final InterfaceFilterSpec spec;

    public InterfaceFilter(boolean excludeLoopback, boolean requireMatch, InterfaceFilterSpec interfaceFilterSpec) {
        this.excludeLoopback = excludeLoopback;
        this.requireMatch = requireMatch;
        this.spec = interfaceFilterSpec;
    }

    @Override
    public final Object invoke(Object value) {
        NetInterfaceInfo netInterfaceInfo = (NetInterfaceInfo) value;
        Intrinsics.checkNotNullParameter(netInterfaceInfo, "netInterface");
        // With excludeLoopback set, a loopback address skips the name check and passes; with
        // requireMatch false, every entry passes.
        if ((!this.excludeLoopback || !netInterfaceInfo.address.isLoopbackAddress()) && this.requireMatch) {
            InterfaceFilterSpec interfaceFilterSpec = this.spec;
            String name = netInterfaceInfo.name;
            for (kotlin.text.Regex namePattern : interfaceFilterSpec.includes) {
                // Regex.matches needs the whole name to match, so the pattern wlan rejects wlan0.
                if (namePattern.matches(name)) {
                    return Boolean.TRUE;
                }
            }
            for (kotlin.text.Regex namePattern2 : interfaceFilterSpec.excludes) {
                if (namePattern2.matches(name)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
