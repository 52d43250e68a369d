/*
 * Abstract subclass of OrderedItem that adds nothing, leaving validate to its own subclasses.
 */
package util.ordering;

public abstract class OrderedItemImpl extends OrderedItem {
}
