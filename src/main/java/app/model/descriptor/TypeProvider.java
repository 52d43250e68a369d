package app.model.descriptor;

import U6.B_2;

/**
 * Supplies a type. ClassDescriptorType returns its descriptor's default type.
 */
public interface TypeProvider {
   B_2 getType();
}
