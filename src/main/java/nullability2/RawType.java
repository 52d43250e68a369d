package nullability2;

import types.BackButtonBinding;
import types.ConnectionState;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import app.util.AppUtils;

import bindings.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper whose isNullable is always false; isRaw is always true.
 */
public final class RawType extends DelegatingSimpleType implements DefinitelyNotNullType {
    public final SimpleType delegate;

    public RawType(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "delegate");
        this.delegate = simpleType;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Asking for a nullable type drops the wrapper and makes the delegate nullable; asking for
        // non-null keeps this.
        if (z) {
            return this.delegate.makeNullableAsSpecified(true);
        }
        return this;
    }

    @Override
    public final UnwrappedType replaceAttributes(ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "newAttributes");
        // Rewrapping keeps the not-null wrapper after the attributes change.
        return new RawType(this.delegate.replaceAttributesSimple(connectionState));
    }

    @Override
    public final SimpleType replaceAttributesSimple(ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "newAttributes");
        return new RawType(this.delegate.replaceAttributesSimple(connectionState));
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        return new RawType(simpleType);
    }

    @Override
    public final UnwrappedType refine(BackButtonBinding backButtonBinding) {
        SimpleType rawType;
        SimpleType rawType2;
        Intrinsics.checkNotNullParameter(backButtonBinding, "replacement");
        // Only a type parameter or a nullable replacement is changed; anything else is returned as
        // unwrapped.
        UnwrappedType unwrappedType = backButtonBinding.unwrap();
        if (TypeUtils.isTypeParameter(unwrappedType) || TypeUtils.isNullableType(unwrappedType)) {
            if (unwrappedType instanceof SimpleType) {
                SimpleType simpleType = (SimpleType) unwrappedType;
                SimpleType simpleType2 = simpleType.makeNullableAsSpecified(false);
                // Only type parameters get the wrapper; other types are returned in their
                // non-nullable form.
                if (TypeUtils.isTypeParameter(simpleType)) {
                    rawType2 = new RawType(simpleType2);
                } else {
                    rawType2 = simpleType2;
                }
                return rawType2;
            } else if (unwrappedType instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) unwrappedType;
                // Each bound is made non-nullable separately. The original enhancement is carried
                // onto the new flexible type.
                SimpleType simpleType3 = flexibleType.lowerBound.makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(flexibleType.lowerBound)) {
                    rawType = new RawType(simpleType3);
                } else {
                    rawType = simpleType3;
                }
                SimpleType simpleType4 = flexibleType.upperBound.makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(flexibleType.upperBound)) {
                    simpleType4 = new RawType(simpleType4);
                }
                return AppUtils.wrapEnhancement(ViewBindings.flexibleType(rawType, simpleType4), AppUtils.getEnhancement(unwrappedType));
            } else {
                // Any other unwrapped kind is rejected.
                throw new IllegalStateException(("Incorrect type: " + unwrappedType).toString());
            }
        }
        return unwrappedType;
    }

    @Override
    public final boolean isRaw() {
        return true;
    }
}
