package util.ordering;

import support.KotlinSupport;

/**
 * Both items are validated, this one first, before any result is returned.
 */
public abstract class OrderedItem implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        OrderedItem otherItem = (OrderedItem) other;
        KotlinSupport.checkNotNullParameter(otherItem, "other");
        validate();
        CastTypeHost castTypeHost = CastTypeHost.ERROR;
        otherItem.validate();
        return castTypeHost.compareTo(castTypeHost);
    }

    public abstract void validate();
}
