package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class NestedTypeFilter implements Function1 {
    public static final NestedTypeFilter INSTANCE = new NestedTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an UnwrappedType throws ClassCastException here.
        KotlinType type = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        ClassifierDescriptor content = type.getConstructor().getDeclarationDescriptor();
        // True only for TypeParameterDescriptor content whose getContainingDeclaration() is a TypeAliasDescriptor; null content gives false.
        return content != null && content instanceof TypeParameterDescriptor && ((TypeParameterDescriptor) content).getContainingDeclaration() instanceof TypeAliasDescriptor;
    }
}
