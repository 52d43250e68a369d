package asn1.collect;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

import java.util.ArrayList;

/**
 * Arguments that are not TypeArgumentMarker never reach the backing list: lookups report false or -1 for
 * them.
 */
public final class CheckedItemList extends ArrayList implements TypeArgumentListMarker {
  public CheckedItemList(int initSize) {
    super(initSize);
  }

  public final boolean contains(Object obj) {
    return !(obj instanceof TypeArgumentMarker) ? false : super.contains((TypeArgumentMarker)obj);
  }

  public final int indexOf(Object obj) {
    return !(obj instanceof TypeArgumentMarker) ? -1 : super.indexOf((TypeArgumentMarker)obj);
  }

  public final int lastIndexOf(Object obj) {
    return !(obj instanceof TypeArgumentMarker) ? -1 : super.lastIndexOf((TypeArgumentMarker)obj);
  }

  /**
   * A non-TypeArgumentMarker argument returns false and leaves the list unchanged.
   */
  public final boolean remove(Object obj) {
    return !(obj instanceof TypeArgumentMarker) ? false : super.remove((TypeArgumentMarker)obj);
  }
}
