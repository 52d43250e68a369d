/*
 * List type for enum constants that also carries Kotlin's mapped-collection marker interface.
 */
package enums;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumEntries extends List, KMappedMarker {
}
