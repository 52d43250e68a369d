package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} which compares with the natural ordering of the object types.
 */
public final class NaturalOrderComparator implements Comparator {

  public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator();

  @Override
  public int compare(Object first, Object second) {
    Comparable a = (Comparable) first;
    Comparable b = (Comparable) second;
    Intrinsics.checkNotNullParameter(a, "a");
    Intrinsics.checkNotNullParameter(b, "b");
    return a.compareTo(b);
  }

  /**
   * Returns the shared reverse singleton, so reversing twice yields NATURAL again rather than
   * nested wrappers.
   */
  @Override
  public Comparator reversed() {
    return ReverseNaturalOrderComparator.REVERSE;
  }
}
