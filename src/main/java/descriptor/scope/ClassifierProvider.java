/*
 * Interface of three lookups keyed by Kotlin name types: a collection per FqName, a Name
 * membership test within an FqName, and a ClassifierDescriptor per ClassId.
 */
package descriptor.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ClassifierProvider {
    public Collection getNested(FqName fqn);

    public boolean hasMember(FqName fqn, Name name);

    public ClassifierDescriptor getCompanion(ClassId classId);
}
