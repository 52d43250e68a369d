package app.model.descriptor;

import U6.B_2;
import U6.G_2;
import f6.f_2;
import i6.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a class descriptor as a TypeProvider. Equality and hash code follow the wrapped
 * descriptor, so two wrappers of the same descriptor are equal.
 */
public final class ClassDescriptorType implements TypeProvider {
   public final f_2 descriptor;

   public ClassDescriptorType(c_2 classDescriptor) {
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      this.descriptor = (f_2)classDescriptor;
   }

   @Override
   public final boolean equals(Object other) {
      // The descriptor is never null after construction, so null, other TypeProvider kinds and
      // unrelated objects compare against null and are never equal.
      boolean isSameClass = other instanceof ClassDescriptorType;
      TypeProvider provider = null;
      if (!isSameClass) {
         other = null;
      }

      if (other != null) {
         provider = (TypeProvider)other;
      }

      f_2 otherDescriptor;
      if (provider != null) {
         otherDescriptor = ((ClassDescriptorType)provider).descriptor;
      } else {
         otherDescriptor = null;
      }

      return Intrinsics.areEqual(this.descriptor, otherDescriptor);
   }

   @Override
   public final B_2 getType() {
      G_2 type = this.descriptor.m();
      Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
      return type;
   }

   @Override
   public final int hashCode() {
      return this.descriptor.hashCode();
   }

   @Override
   public final String toString() {
      G_2 type = this.descriptor.m();
      Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
      return "Class{" + type + "}";
   }
}
