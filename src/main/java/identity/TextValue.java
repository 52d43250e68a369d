/*
 * Wraps a string as a Koin Qualifier whose identity is the string itself. Equality compares the
 * wrapped strings, the hash is the string's hash, and getValue and toString both return it
 * unchanged.
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

public final class TextValue implements Qualifier {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another TextValue can be equal, even when a different Qualifier holds the
        // same string.
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue other = (TextValue) obj;
        // areEqual is null-safe. Two null values count as equal, and a null never equals a
        // non-null string.
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
