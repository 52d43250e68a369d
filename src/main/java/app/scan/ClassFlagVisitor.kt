package app.scan

import classids.ClassIdentifier
import kotlin.jvm.internal.Ref
import nullability.NullabilityAnnotations
import sources.SourceInfo
import visitors.AnnotationVisitor
import visitors.ArgumentVisitor

class ClassFlagVisitor(private val options: Ref.BooleanRef) : AnnotationVisitor {

    /**
     * Sets the shared flag once the nullability flag class is seen; returning null means its
     * arguments are not visited.
     */
    override fun visitClass(type: ClassIdentifier, context: SourceInfo): ArgumentVisitor? {
        if (type == NullabilityAnnotations.flagClass) {
            options.element = true
        }
        return null
    }

    override fun visitEnd() {}
}
