/*
 * SimpleType wrapper that reports itself as a type parameter that is not marked nullable, and
 * delegates everything else to the wrapped type. Operations that produce a new type keep the
 * wrapper when the result should stay not-null and drop it when nullability is requested.
 * substitutionResult makes a replacement type not-null, rewrapping results that are type
 * parameters and handling each bound of a flexible type separately.
 */
package nullability2;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper whose isMarkedNullable is always false; isTypeParameter is always true.
 */
public final class RawType extends DelegatingSimpleType implements NotNullTypeParameter {
    /**
     * The wrapped type; getDelegate hands it to DelegatingSimpleType.
     */
    public final SimpleType delegate;

    public RawType(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "delegate");
        this.delegate = simpleType;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Asking for nullable returns the delegate's nullable form without the wrapper, since the
        // wrapper reports non-null; asking for non-null returns this unchanged.
        if (z) {
            return this.delegate.makeNullableAsSpecified(true);
        }
        return this;
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "newAttributes");
        // Rewrapping keeps the non-null, type-parameter reporting after the attributes change.
        return new RawType(this.delegate.replaceAttributes(connectionState));
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        // A replaced delegate is rewrapped for the same reason.
        return new RawType(simpleType);
    }

    @Override
    public final KotlinType substitutionResult(KotlinType backButtonBinding) {
        SimpleType rawType;
        SimpleType rawType2;
        Intrinsics.checkNotNullParameter(backButtonBinding, "replacement");
        UnwrappedType unwrappedType = backButtonBinding.unwrap();
        // Only replacements that are type parameters or nullable are changed; anything else comes
        // back unwrapped as is. For example, a nullable type parameter T? becomes RawType(T), and
        // a nullable class type String? becomes plain String.
        if (TypeUtils.isTypeParameter(unwrappedType) || TypeUtils.isNullableType(unwrappedType)) {
            if (unwrappedType instanceof SimpleType) {
                SimpleType simpleType = (SimpleType) unwrappedType;
                SimpleType simpleType2 = simpleType.makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(simpleType)) {
                    rawType2 = new RawType(simpleType2);
                } else {
                    rawType2 = simpleType2;
                }
                return rawType2;
            } else if (unwrappedType instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) unwrappedType;
                // The two bounds of a flexible type are made not-null separately, and each is
                // wrapped only if that bound is itself a type parameter.
                SimpleType simpleType3 = flexibleType.getLowerBound().makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(flexibleType.getLowerBound())) {
                    rawType = new RawType(simpleType3);
                } else {
                    rawType = simpleType3;
                }
                SimpleType simpleType4 = flexibleType.getUpperBound().makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(flexibleType.getUpperBound())) {
                    simpleType4 = new RawType(simpleType4);
                }
                // The rebuilt flexible type carries over any enhancement attached to the original.
                return TypeWithEnhancementKt.wrapEnhancement(KotlinTypeFactory.flexibleType(rawType, simpleType4), TypeWithEnhancementKt.getEnhancement(unwrappedType));
            } else {
                // Any other UnwrappedType kind is rejected with IllegalStateException.
                throw new IllegalStateException(("Incorrect type: " + unwrappedType).toString());
            }
        }
        return unwrappedType;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }
}
