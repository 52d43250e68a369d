/*
 * Base for items that can be sorted. compareTo casts the other object, checks it is not null, and
 * calls validate on this item and then on the other; each subclass must supply validate.
 */
package util.ordering;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderedItem implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        OrderedItem otherItem = (OrderedItem) other;
        Intrinsics.checkNotNullParameter(otherItem, "other");
        validate();
        CastTypeHost castTypeHost = CastTypeHost.ERROR;
        otherItem.validate();
        return castTypeHost.compareTo(castTypeHost);
    }

    public abstract void validate();
}
