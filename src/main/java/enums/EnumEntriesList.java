/*
 * Read-only list view over an array of enum constants. Size and get read the array directly.
 * Membership and position are found by jumping to the slot at the constant's ordinal and comparing
 * by identity, with no scan. This relies on each constant sitting at the index equal to its
 * ordinal.
 */
package enums;

import kotlin.collections.ArraysKt;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * Slot i is expected to hold the constant whose ordinal is i, because contains and indexOf
     * look only at that slot.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final Object get(int index) {
        int length = entries.length;
        // A negative index is rejected here too, so the error message reports both the bad index
        // and the size.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        Enum[] values = entries;
        // getOrNull gives null when the ordinal is past the end, so the result is false. For
        // example, with 3 entries and ordinal 5 the lookup is null. A constant of another enum
        // type with the same ordinal fails the identity check.
        return ((Enum) ArraysKt.getOrNull(values, element2.ordinal())) == element2;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] values = entries;
        // The only index this can return is the element's own ordinal, or -1 when that slot is
        // missing or holds a different object.
        if (((Enum) ArraysKt.getOrNull(values, ordinal)) == element2) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        // Lookups only ever check the slot at the ordinal, so the first and last positions are the
        // same.
        return indexOf(element2);
    }
}
