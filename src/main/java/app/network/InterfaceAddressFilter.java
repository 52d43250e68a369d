/*
 * Turns one network interface into a lazy sequence built from its addresses. Nulls are dropped,
 * AddressStep(5) filters, and three AddressPredicate filters run with modes 0, 1 and 2, taking the
 * constructor flags in order. AddressStep(6) and then UiCallback map each survivor, the latter
 * with the interface attached.
 */
package app.network;

import app.server.AddressStep;
import app.support.UiCallback;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class InterfaceAddressFilter implements Function1 {
    public final boolean excludeLoopback;
    public final boolean requireIpv6;
    public final boolean requireMatch;

    public InterfaceAddressFilter(boolean excludeLoopback, boolean requireIpv6, boolean requireMatch) {
        this.excludeLoopback = excludeLoopback;
        this.requireIpv6 = requireIpv6;
        this.requireMatch = requireMatch;
    }

    @Override
    public final Object invoke(Object value) {
        NetworkInterface networkInterface = (NetworkInterface) value;
        Intrinsics.checkNotNullParameter(networkInterface, "networkInterface");
        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
        Intrinsics.checkNotNullExpressionValue(inetAddresses, "getInetAddresses(...)");
        // Nothing runs until the result is consumed. Because the sequence wraps the address
        // enumeration through an iterator, it can be iterated only once, and a second pass throws
        // IllegalStateException.
        return SequencesKt.map(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filterNot(SequencesKt.asSequence(CollectionsKt.iterator(inetAddresses)),
                Objects::isNull), (Function1) new AddressStep(5)), new AddressPredicate(excludeLoopback, 0)),
                new AddressPredicate(requireIpv6, 1)), new AddressPredicate(requireMatch, 2)), new AddressStep(6)),
                new UiCallback(networkInterface, 3));
    }
}
