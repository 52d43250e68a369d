/*
 * Converts transport priorities to fixed integer codes and back; the static block fills the
 * forward HashMap, then derives the reverse SparseArray from it so both directions agree.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
  public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
  public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);
    for (Priority key : valueByPriority.keySet()) {
      // SparseArray.append still keeps keys sorted when HashMap iteration yields them out of
      // order.
      priorityByValue.append(valueByPriority.get(key), key);
    }
  }

  public static int getPriorityValue(Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * For example, 1 yields VERY_LOW, while 3 has no entry and throws.
   */
  public static Priority getPriorityFromValue(int priorityValue) {
    Priority priority = priorityByValue.get(priorityValue);
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
    }
    return priority;
  }
}
