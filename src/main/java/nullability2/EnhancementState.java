/*
 * Immutable record of one type-enhancement result: an optional nullability qualifier, an optional
 * mutability qualifier and two flags.
 */
package nullability2;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class EnhancementState {
    /**
     * Shared instance with no qualifiers and both flags false, built through the two-argument
     * constructor.
     */
    public static final EnhancementState EMPTY = new EnhancementState(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mapping;
    public final boolean isTypeEnhanced;
    public final boolean isMigration;

    public EnhancementState(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mode, boolean isTypeEnhanced, boolean isMigration) {
        this.nullability = nullabilityQualifier;
        this.mapping = mode;
        this.isTypeEnhanced = isTypeEnhanced;
        this.isMigration = isMigration;
    }

    public EnhancementState(NullabilityQualifier nullabilityQualifier, boolean isMigration) {
        this(nullabilityQualifier, null, isMigration, false);
    }
}
