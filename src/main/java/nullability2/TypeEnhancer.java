/*
 * Abstract base that works out nullability for types from their bounds and annotations; subclasses
 * supply the qualifier resolver, default qualifiers, signature provider and simple-type
 * extraction. enhanceType derives one qualifier for a list of bounds and records whether it came
 * from the bounds or from their extracted simple types. enhanceAnnotations builds a root
 * TypeAnnotationInfo from merged qualifiers and flattens the tree beneath it with
 * collectRecursively.
 */
package nullability2;

import types.BackButtonBinding;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import types.SimpleType;

import typequalifiers.NoTypeQualifiers;

import typemodel.AnnotationList;
import typemodel.RemoteConfigHelper;

import annotations.WebCastHost;

import nullability.DialogClickListener;
import nullability.TypeQualifierResolver;

import traversal.ChildrenProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TypeEnhancer {
    public abstract boolean isCompatible(Object obj, RemoteConfigHelper annotationList);

    public abstract TypeQualifierResolver getTypeQualifierResolver();

    public abstract WebCastHost getDefaultQualifiers(RemoteConfigHelper annotationList);

    public abstract DialogClickListener getSignatureProvider();

    public abstract BackButtonBinding extractSimpleType(RemoteConfigHelper annotationList);

    public abstract boolean isEnabled();

    public abstract boolean hasNullabilityAnnotations(AnnotationList annotations);

    /**
     * Pre-order depth-first walk: each node is added before its children, and a null from the
     * provider marks a leaf. The recursion is as deep as the tree.
     */
    public static void collectRecursively(Object obj, ArrayList<Object> obj2, ChildrenProvider childrenProvider) {
        ((ArrayList<Object>) obj2).add(obj);
        Object call = childrenProvider.invoke(obj);

        if (call != null) {
            for (Object element : (Iterable<?>) call) {
                TypeEnhancer.collectRecursively(element, obj2, childrenProvider);
            }
        }
    }

    public final NullabilityQualifierWithMigrationStatus enhanceType(AnnotationList annotations) {
        // Returns null early when the subclass reports no nullability annotations, when the list
        // from X0 is empty, or when every bound passes q1.
        if (!hasNullabilityAnnotations(annotations)) {
            return null;
        }
        List allAnnotations = com.bumptech.glide.c_2.X0(annotations);
        Iterable bounds = (Iterable) allAnnotations;
        if (bounds instanceof Collection && ((Collection) bounds).isEmpty()) {
            return null;
        }
        // Nothing to enhance unless at least one bound fails the q1 check.
        boolean hasApplicableBound = false;
        for (Object bound : bounds) {
            if (!com.bumptech.glide.c_2.q1((RemoteConfigHelper) bound)) {
                hasApplicableBound = true;
                break;
            }
        }
        if (!hasApplicableBound) {
            return null;
        }
        // Use the bounds themselves if any has a nullability, otherwise their extracted simple types.
        List effectiveTypes = null;
        for (Object bound : bounds) {
            if (extractNullability((RemoteConfigHelper) bound) != null) {
                effectiveTypes = allAnnotations;
                break;
            }
        }
        // In this fallback, nulls from extractSimpleType are skipped, and the method returns null
        // if every bound yields null.
        if (effectiveTypes == null) {
            for (Object bound : bounds) {
                if (extractSimpleType((RemoteConfigHelper) bound) != null) {
                    ArrayList<BackButtonBinding> simpleTypes = new ArrayList<>();
                    for (Object other : bounds) {
                        BackButtonBinding simpleType = extractSimpleType((RemoteConfigHelper) other);
                        if (simpleType != null) {
                            simpleTypes.add(simpleType);
                        }
                    }
                    effectiveTypes = simpleTypes;
                    break;
                }
            }
            if (effectiveTypes == null) {
                return null;
            }
        }
        // NULLABLE holds only if every effective type passes C1; the first failure switches to
        // NOT_NULL and stops the loop.
        NullabilityQualifier qualifier = NullabilityQualifier.NULLABLE;
        for (Object type : (Iterable) effectiveTypes) {
            if (!com.bumptech.glide.c_2.C1((RemoteConfigHelper) type)) {
                qualifier = NullabilityQualifier.NOT_NULL;
                break;
            }
        }
        // The reference test is true exactly when the extracted simple types were used, which
        // marks the qualifier as warning-only; bounds without nullability but with simple types
        // therefore give a warning-only result.
        return new NullabilityQualifierWithMigrationStatus(qualifier, effectiveTypes != allAnnotations);
    }

    public final NullabilityQualifier extractNullability(RemoteConfigHelper type) {
        SimpleType it;

        Intrinsics.checkNotNullParameter(type, "<this>");

        FlexibleType flexibleType = com.bumptech.glide.c_2.l(type);

        SimpleType base;
        // The first simple type comes from P1 on the result of l, falling back to m when either
        // returns null; checkNotNull throws if m also returns null.
        if (flexibleType == null || (base = com.bumptech.glide.c_2.P1(flexibleType)) == null) {
            base = com.bumptech.glide.c_2.m(type);
            Intrinsics.checkNotNull(base);
        }
        if (com.bumptech.glide.c_2.y1(base)) return NullabilityQualifier.NULLABLE;


        FlexibleType flexibleType2 = com.bumptech.glide.c_2.l(type);
        // The second type uses d3 with the same fallback. The result is NOT_NULL if y1 fails for
        // it; otherwise null means no conclusion.
        if (flexibleType2 == null || (it = com.bumptech.glide.c_2.d3(flexibleType2)) == null) {
            it = com.bumptech.glide.c_2.m(type);
            Intrinsics.checkNotNull(it);
        }
        return !com.bumptech.glide.c_2.y1(it) ? NullabilityQualifier.NOT_NULL : null;
    }

    public final ArrayList enhanceAnnotations(RemoteConfigHelper type) {
        NoTypeQualifiers noQualifiers = NoTypeQualifiers.INSTANCE;
        DialogClickListener signatureProvider = getSignatureProvider();
        TypeQualifierResolver typeQualifierResolver = getTypeQualifierResolver();
        WebCastHost defaultQualifiers = getDefaultQualifiers(type);
        // The defaults for this type are merged into the signature provider's qualifiers before
        // the walk, so the root node carries them.
        DialogClickListener javaType = typeQualifierResolver.mergeDefaultQualifiers(signatureProvider, defaultQualifiers);
        Object node = new TypeAnnotationInfo(type, javaType, null);
        ChildrenProvider childrenProvider = new ChildrenProvider(5, this, noQualifiers);
        ArrayList<Object> result = new ArrayList<Object>(1);
        // The list starts with the root, followed by every descendant in pre-order.
        collectRecursively(node, result, childrenProvider);
        return result;
    }
}
