/*
 * Holds one OrderingHelper, created when the class loads and shared through a static field.
 */
package util.ordering;

import helpers.OrderingHelper;

public abstract class OrderingConstants {
    public static final OrderingHelper sharedHelper = new OrderingHelper();
}
