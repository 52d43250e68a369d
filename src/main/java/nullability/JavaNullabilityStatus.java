/*
 * Immutable value holding two report levels and an optional Kotlin version, the version from which
 * reportLevelAfter replaces reportLevelBefore; JavaTypeEnhancementState reads these three fields
 * to pick a level. Equality, hashing and toString all cover the same three fields.
 */
package nullability;

import kotlin.KotlinVersion;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

import kotlin.jvm.internal.Intrinsics;

public final class JavaNullabilityStatus {
    /**
     * With mask 6, 6 & 2 is 2, so DEFAULT gets sinceVersion 1.0.0 and STRICT as both its before
     * and after level.
     */
    public static final JavaNullabilityStatus DEFAULT = new JavaNullabilityStatus(ReportLevel.STRICT, 6);
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final KotlinVersion sinceVersion;

    // mask is a default-argument bit set; bit 2 selects 1.0.0 as sinceVersion
    public JavaNullabilityStatus(ReportLevel reportLevelBefore, int mask) {
        // The after level is always the before level here, so only the three-argument constructor
        // can give the two levels different values.
        this(reportLevelBefore, (mask & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, reportLevelBefore);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaNullabilityStatus)) {
            return false;
        }
        JavaNullabilityStatus javaNullabilityStatus = (JavaNullabilityStatus) obj;
        if (this.reportLevelBefore != javaNullabilityStatus.reportLevelBefore) {
            return false;
        }
        // areEqual treats two null versions as equal and never calls equals on a null one.
        if (!Intrinsics.areEqual(this.sinceVersion, javaNullabilityStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == javaNullabilityStatus.reportLevelAfter;
    }

    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion kotlinVersion = this.sinceVersion;
        // Combines the fields as ((before * 31) + version) * 31 + after, with a null sinceVersion
        // counting as 0, using the same fields equals compares.
        return this.reportLevelAfter.hashCode() + ((hashCode + (kotlinVersion == null ? 0 : kotlinVersion.hashCode())) * 31);
    }

    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    public JavaNullabilityStatus(ReportLevel reportLevelBefore, KotlinVersion kotlinVersion, ReportLevel reportLevelAfter) {
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = kotlinVersion;
        this.reportLevelAfter = reportLevelAfter;
    }
}
