/*
 * Implements MemberProvider and MemberFilter with no members: every lookup returns the shared
 * EmptyList, and every declaration counts as visible. INSTANCE and ALL_VISIBLE are two distinct
 * instances that behave the same.
 */
package descriptor.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.Collection;

public final class EmptyScope implements MemberProvider, MemberFilter {
    public static final EmptyScope INSTANCE = new EmptyScope();
    /**
     * This is a separate object from INSTANCE, so identity comparisons can tell the two apart.
     */
    public static final EmptyScope ALL_VISIBLE = new EmptyScope();

    @Override
    public final boolean isVisible(ClassDescriptor classDescriptor, DeclarationDescriptor declarationDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return true;
    }

    @Override
    public final Collection getNestedClasses(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getSupertypes(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        // The arguments are still null-checked, so a null name or class throws even though the
        // result ignores them.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getConstructors(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }
}
