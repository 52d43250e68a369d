package descriptor.scope;

import builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Holds the annotation name that NonAnnotatedFilter hides, kept in one place.
 */
public abstract class ScopeNames {
    public static final FqName targetName = StandardNames.TARGET_ANNOTATION;
}
