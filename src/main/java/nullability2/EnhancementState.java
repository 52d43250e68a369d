package nullability2;

/**
 * EMPTY has no nullability, no mode and both flags false.
 */
public final class EnhancementState {
    public static final EnhancementState EMPTY = new EnhancementState(null, false);
    public final NullabilityQualifier nullability;
    public final TypeEnhancementMode mapping;
    public final boolean isTypeEnhanced;
    public final boolean isMigration;

    public EnhancementState(NullabilityQualifier nullabilityQualifier, TypeEnhancementMode mode, boolean isTypeEnhanced, boolean isMigration) {
        this.nullability = nullabilityQualifier;
        this.mapping = mode;
        this.isTypeEnhanced = isTypeEnhanced;
        this.isMigration = isMigration;
    }

    /**
     * The second argument fills isTypeEnhanced, not isMigration. isMigration is always false
     * through this constructor.
     */
    public EnhancementState(NullabilityQualifier nullabilityQualifier, boolean isMigration) {
        this(nullabilityQualifier, null, isMigration, false);
    }
}
