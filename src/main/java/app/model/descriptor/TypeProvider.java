/*
 * Supplies a KotlinType. ClassDescriptorType implements it from a class descriptor.
 */
package app.model.descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypeProvider {
   KotlinType getType();
}
