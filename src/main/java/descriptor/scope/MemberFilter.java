/*
 * Visibility predicate over a class and a declaration, implemented by EmptyScope and
 * NonAnnotatedFilter.
 */
package descriptor.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface MemberFilter {
    public boolean isVisible(ClassDescriptor classDescriptor, DeclarationDescriptor declarationDescriptor);
}
