package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * A {@link Comparator} which compares with the reverse of the natural ordering of the object types.
 */
public final class ReverseNaturalOrderComparator implements Comparator {

  public static final ReverseNaturalOrderComparator REVERSE = new ReverseNaturalOrderComparator();

  @Override
  public int compare(Object first, Object second) {
    Comparable a = (Comparable) first;
    Comparable b = (Comparable) second;
    Intrinsics.checkNotNullParameter(a, "a");
    Intrinsics.checkNotNullParameter(b, "b");
    // Arguments are swapped: compare(1, 2) gives a positive result, so larger values sort first.
    return b.compareTo(a);
  }

  /**
   * Reversing returns the natural-order singleton.
   */
  @Override
  public Comparator reversed() {
    return NaturalOrderComparator.NATURAL;
  }
}
