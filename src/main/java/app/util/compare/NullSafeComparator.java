package app.util.compare;

/**
 * Compares values by their natural ordering, treating null as smaller than any non-null value.
 */
public class NullSafeComparator {

  /**
   * The identity check also makes two nulls equal, so compareTo never sees null.
   */
  public static int compareNullsFirst(Comparable a, Comparable b) {
    if (a == b) {
      return 0;
    }
    if (a == null) {
      return -1;
    }
    if (b == null) {
      return 1;
    }
    return a.compareTo(b);
  }
}
