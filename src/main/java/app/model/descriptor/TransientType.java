package app.model.descriptor;

import U6.B_2;

/**
 * Holds a type given directly. Only toString differs from BaseType, marking it Transient.
 */
public final class TransientType extends BaseType {
   public TransientType(B_2 type) {
      super(type);
   }

   @Override
   public final String toString() {
      return "{Transient} : " + this.getType();
   }
}
