/*
 * Four per-class lookups that return collections: supertypes, functions for a name, nested classes
 * and constructors; EmptyScope answers each with an empty list.
 */
package descriptor.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface MemberProvider {
    public Collection getSupertypes(ClassDescriptor classDescriptor);

    public Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    public Collection getNestedClasses(ClassDescriptor classDescriptor);

    public Collection getConstructors(ClassDescriptor classDescriptor);
}
