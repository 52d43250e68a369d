package nullability2;

import typemodel.AnnotationList;
import typemodel.RemoteConfigHelper;

import nullability.DialogClickListener;

/**
 * Node in the tree walked by TypeEnhancer. annotations may be null, as in the root node built
 * there.
 */
public final class TypeAnnotationInfo {
    public final RemoteConfigHelper kotlinType;
    public final DialogClickListener javaType;
    public final AnnotationList annotations;

    public TypeAnnotationInfo(RemoteConfigHelper kotlinType, DialogClickListener javaType, AnnotationList annotations) {
        this.kotlinType = kotlinType;
        this.javaType = javaType;
        this.annotations = annotations;
    }
}
