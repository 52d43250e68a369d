/*
 * Stateless MemberFilter, shared through INSTANCE, that drops declarations marked with the
 * annotation named by ScopeNames.targetName.
 */
package descriptor.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class NonAnnotatedFilter implements MemberFilter {
    public static final NonAnnotatedFilter INSTANCE = new NonAnnotatedFilter();

    // Hides members that carry the target annotation
    @Override
    public final boolean isVisible(ClassDescriptor classDescriptor, DeclarationDescriptor declarationDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        // The class argument is null-checked but plays no part; only the declaration's annotations
        // decide, and a null declaration throws on dereference.
        return !declarationDescriptor.getAnnotations().hasAnnotation(ScopeNames.targetName);
    }
}
