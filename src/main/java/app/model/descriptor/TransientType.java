package app.model.descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;

/**
 * Holds a type given directly. Only toString differs from AbstractReceiverValue, marking it Transient.
 */
public final class TransientType extends AbstractReceiverValue {
   public TransientType(KotlinType type) {
      super(type, null);
   }

   @Override
   public final String toString() {
      return "{Transient} : " + this.getType();
   }
}
