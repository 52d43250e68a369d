/*
 * Turns a Kotlin class into a Koin Qualifier by keeping only the full name Koin's getFullName
 * gives for it. Two TypeValues are equal when those names match, and the name is also the hash
 * source and the string form.
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class TypeValue implements Qualifier {

    public final String value;

    public TypeValue(KClass type) {
        value = KClassExtKt.getFullName(type);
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
        // Null and every object of another class are unequal, including a TextValue holding the
        // same name.
        if (obj == null || TypeValue.class != obj.getClass()) {
            return false;
        }
        TypeValue other = (TypeValue) obj;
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
