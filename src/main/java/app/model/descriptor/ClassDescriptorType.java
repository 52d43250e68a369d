/*
 * Exposes a Kotlin class descriptor as a TypeProvider whose type is the class's default type.
 * Equality and hashing use only the wrapped descriptor, so two wrappers of an equal descriptor are
 * interchangeable as map keys. Anything that is not a ClassDescriptorType compares unequal.
 */
package app.model.descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDescriptorType implements TypeProvider {
   public final ClassDescriptor descriptor;

   public ClassDescriptorType(ClassDescriptor classDescriptor) {
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      this.descriptor = (ClassDescriptor)classDescriptor;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isSameClass = other instanceof ClassDescriptorType;
      TypeProvider provider = null;
      // A non-matching object becomes null here, so the comparison below sees a null descriptor
      // and returns false.
      if (!isSameClass) {
         other = null;
      }

      if (other != null) {
         provider = (TypeProvider)other;
      }

      ClassDescriptor otherDescriptor;
      if (provider != null) {
         otherDescriptor = ((ClassDescriptorType)provider).descriptor;
      } else {
         otherDescriptor = null;
      }

      return Intrinsics.areEqual(this.descriptor, otherDescriptor);
   }

   @Override
   public final KotlinType getType() {
      SimpleType type = this.descriptor.getDefaultType();
      Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
      return type;
   }

   @Override
   public final int hashCode() {
      return this.descriptor.hashCode();
   }

   @Override
   public final String toString() {
      SimpleType type = this.descriptor.getDefaultType();
      Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
      // The text shows the default type inside "Class{...}".
      return "Class{" + type + "}";
   }
}
