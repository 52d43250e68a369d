package descriptor.scope;

import classifiers.ClassifierDescriptor;
import names.ClassId;
import names.FqName;
import names.Name;

import java.util.Collection;

/**
 * Classifier lookups keyed by fully qualified name or class id.
 */
public interface ClassifierProvider {
    public Collection getNested(FqName fqn);

    public boolean hasMember(FqName fqn, Name name);

    public ClassifierDescriptor getCompanion(ClassId classId);
}
