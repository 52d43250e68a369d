/*
 * Builds the default type-enhancement settings once, at class load. It resolves the JSR-305 status
 * against the running Kotlin version into a global level and a migration level. The constructor
 * then derives isIgnored from that state plus the per-annotation level lookup.
 */
package nullability;

import kotlin.KotlinVersion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class JavaTypeEnhancementState {
    public static final JavaTypeEnhancementState DEFAULT;
    public final Function1 getReportLevelForAnnotation;
    public final boolean isIgnored;
    public final Jsr305State jsr305;

    static {
        FqName fqName = NullabilityDefaults.JSR305_FQ_NAME;
        KotlinVersion configuredKotlinVersion = KotlinVersion.CURRENT;
        Intrinsics.checkNotNullParameter(configuredKotlinVersion, "configuredKotlinVersion");
        JavaNullabilityStatus defaultStatus = NullabilityDefaults.JSR305_STATUS;
        KotlinVersion sinceVersion = defaultStatus.sinceVersion;
        // the "after" level applies once the configured version has reached sinceVersion
        ReportLevel globalReportLevel = sinceVersion != null && sinceVersion.version - configuredKotlinVersion.version <= 0 ? defaultStatus.reportLevelAfter : defaultStatus.reportLevelBefore;
        Intrinsics.checkNotNullParameter(globalReportLevel, "globalReportLevel");
        // A WARN global level leaves the migration level null; any other level is reused as the
        // migration level.
        ReportLevel migrationLevel = globalReportLevel == ReportLevel.WARN ? null : globalReportLevel;
        Jsr305State jsr305State = new Jsr305State(globalReportLevel, migrationLevel);
        AnnotationReportLevel annotationReportLevel = AnnotationReportLevel.INSTANCE;
        DEFAULT = new JavaTypeEnhancementState(jsr305State);
    }

    public JavaTypeEnhancementState(Jsr305State jsr305State) {
        AnnotationReportLevel annotationReportLevel = AnnotationReportLevel.INSTANCE;
        this.jsr305 = jsr305State;
        this.getReportLevelForAnnotation = annotationReportLevel;
        // isIgnored is true when the JSR-305 state is ignored on its own or the lookup gives
        // IGNORE for the JSR-305 annotation name. The cast relies on the field holding an
        // AnnotationReportLevel, which this constructor always assigns.
        this.isIgnored = jsr305State.isIgnored || ((AnnotationReportLevel) this.getReportLevelForAnnotation).invoke(NullabilityDefaults.JSR305_FQ_NAME) == ReportLevel.IGNORE;
    }

    public final String toString() {
        return "JavaTypeEnhancementState(jsr305=" + this.jsr305 + ", getReportLevelForAnnotation=" + this.getReportLevelForAnnotation + ')';
    }
}
