/*
 * Value object describing a type at runtime by its KClass, its reflection Type and an optional
 * KType, with field-wise equality.
 */
package typeinfo;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class TypeInfo {
    public final KClass type;
    public final Type reifiedType;
    public final KType kotlinType;

    /**
     * The argument order differs from the field order (reflection Type, then KClass, then KType),
     * and only the KClass is checked for null.
     */
    public TypeInfo(Type type, KClass ktype, KType kTypeProjection) {
        Intrinsics.checkNotNullParameter(ktype, "type");
        this.type = ktype;
        this.reifiedType = type;
        this.kotlinType = kTypeProjection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeInfo)) {
            return false;
        }
        TypeInfo typeInfo = (TypeInfo) obj;
        if (!Intrinsics.areEqual(this.type, typeInfo.type) || !Intrinsics.areEqual(this.reifiedType, typeInfo.reifiedType) || !Intrinsics.areEqual(this.kotlinType, typeInfo.kotlinType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        int hashCode2 = (this.reifiedType.hashCode() + hashCode) * 31;
        KType kTypeProjection = this.kotlinType;
        // A missing KType adds 0 to the hash, and equals treats two null KTypes as equal.
        return hashCode2 + (kTypeProjection == null ? 0 : kTypeProjection.hashCode());
    }

    public final String toString() {
        return "TypeInfo(type=" + this.type + ", reifiedType=" + this.reifiedType + ", kotlinType=" + this.kotlinType + ')';
    }
}
