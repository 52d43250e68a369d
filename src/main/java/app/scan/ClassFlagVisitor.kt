/*
 * Sets the shared boolean flag to true when a visited annotation's class id equals JvmAbi's
 * repeatable-annotation-container meta-annotation id, and nothing here resets it. Returning null
 * skips the annotation's arguments, and visitEnd does nothing.
 */
package app.scan

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

class ClassFlagVisitor(private val options: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {

    override fun visitAnnotation(type: ClassId, context: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (type == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            options.element = true
        }
        return null
    }

    override fun visitEnd() {}
}
