/*
 * Holds the platform-dependent annotation FqName from the Kotlin reflection library, read once at
 * class initialization and used by NonAnnotatedFilter.
 */
package descriptor.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class ScopeNames {
    public static final FqName targetName = PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME();
}
