/*
 * Plain holder that groups a type, the qualifiers that apply to it and an optional type parameter;
 * TypeEnhancer builds its root node with a null third field.
 */
package nullability2;

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;

public final class TypeAnnotationInfo {
    public final KotlinTypeMarker kotlinType;
    public final JavaTypeQualifiersByElementType javaType;
    public final TypeParameterMarker annotations;

    public TypeAnnotationInfo(KotlinTypeMarker kotlinType, JavaTypeQualifiersByElementType javaType, TypeParameterMarker annotations) {
        this.kotlinType = kotlinType;
        this.javaType = javaType;
        this.annotations = annotations;
    }
}
