package asn1.collect;

import nodes.ListItem;

import java.util.ArrayList;

/**
 * Arguments that are not ListItem never reach the backing list: lookups report false or -1 for
 * them.
 */
public final class CheckedItemList extends ArrayList implements NodeList {
  public CheckedItemList(int initSize) {
    super(initSize);
  }

  public final boolean contains(Object obj) {
    return !(obj instanceof ListItem) ? false : super.contains((ListItem)obj);
  }

  public final int indexOf(Object obj) {
    return !(obj instanceof ListItem) ? -1 : super.indexOf((ListItem)obj);
  }

  public final int lastIndexOf(Object obj) {
    return !(obj instanceof ListItem) ? -1 : super.lastIndexOf((ListItem)obj);
  }

  /**
   * A non-ListItem argument returns false and leaves the list unchanged.
   */
  public final boolean remove(Object obj) {
    return !(obj instanceof ListItem) ? false : super.remove((ListItem)obj);
  }
}
