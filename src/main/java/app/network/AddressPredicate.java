package app.network;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for three address tests picked by mode; any mode other than 0 or 1 takes the IPv4/IPv6
 * branch.
 */
public final class AddressPredicate implements Function1 {
    public final int mode;
    /**
     * Its meaning depends on mode: allow loopback, loopback only, or allow IPv6.
     */
    public final boolean flag;

    public AddressPredicate(boolean flag,int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        InetAddress address = (InetAddress) value;
        switch (this.mode) {
            case 0:
                // Loopback addresses pass only when the flag is set
                Intrinsics.checkNotNullParameter(address, "it");
                return Boolean.valueOf(this.flag || !address.isLoopbackAddress());
            case 1:
                // With the flag set, only loopback addresses pass
                Intrinsics.checkNotNullParameter(address, "it");
                return Boolean.valueOf(!this.flag || address.isLoopbackAddress());
            default:
                // IPv4 always passes, IPv6 only when the flag is set
                Intrinsics.checkNotNullParameter(address, "it");
                return Boolean.valueOf((address instanceof Inet4Address) || (this.flag && (address instanceof Inet6Address)));
        }
    }
}
