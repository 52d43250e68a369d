/*
 * Builds a table once, when the class is initialised, that maps each Variance ordinal to a case
 * number starting at 1 for switch statements over Variance.
 */
package internal.enummap;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Lookup table for switch statements over Variance.
public abstract class EnumSwitchMap {
  public static final int[] $SwitchMap$variance$Variance;

  static {
    // The table is sized by the enum, and unassigned slots stay 0, a value no case uses.
    int[] lookup = new int[Variance.values().length];
    try {
      Variance variance = Variance.INVARIANT;
      lookup[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Variance variance = Variance.INVARIANT;
      lookup[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Variance variance = Variance.INVARIANT;
      lookup[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$variance$Variance = lookup;
  }
}
