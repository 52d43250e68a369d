package descriptor.scope;

import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;

/**
 * Returns true to keep a member of the given class, false to hide it.
 */
public interface MemberFilter {
    public boolean isVisible(ClassDescriptor classDescriptor, DeclarationDescriptor declarationDescriptor);
}
