/*
 * Value pair of a nullability qualifier and a flag saying whether it applies only as a warning,
 * with data-class-style copy, equality, hash and string forms.
 */
package nullability2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier) {
        this.qualifier = qualifier;
        // The one-argument form always marks the qualifier as not warning-only.
        this.isForWarningOnly = false;
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Bit 1 of the mask keeps the source's qualifier and bit 2 keeps its flag. For example, mask 2
     * with NOT_NULL yields NOT_NULL plus the source's flag. A null source throws from getClass(),
     * and a null qualifier after defaulting throws from checkNotNullParameter.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityQualifier nullabilityQualifier, boolean z, int i) {
        if ((i & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        nullabilityQualifierWithMigrationStatus.getClass();
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) obj;
        // Qualifiers are compared by reference, which is enough for enum constants.
        if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier || this.isForWarningOnly != nullabilityQualifierWithMigrationStatus.isForWarningOnly) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, matching the standard
        // data-class hash.
        return (this.qualifier.hashCode() * 31) + (this.isForWarningOnly ? 1231 : 1237);
    }

    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }
}
