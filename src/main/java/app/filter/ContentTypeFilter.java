/*
 * Predicate over Kotlin reflection types, exposed as a Function1 that answers a Boolean.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class ContentTypeFilter implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ContentTypeFilter INSTANCE = new ContentTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an UnwrappedType throws ClassCastException before the null
        // check.
        KotlinType type = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        // Only the declaration descriptor of the type's constructor is inspected; the type's
        // arguments and nullability play no part.
        ClassifierDescriptor content = type.getConstructor().getDeclarationDescriptor();
        // True for TypeAliasDescriptor or TypeParameterDescriptor content; null or any other content gives false.
        return content != null && (content instanceof TypeAliasDescriptor || content instanceof TypeParameterDescriptor);
    }
}
