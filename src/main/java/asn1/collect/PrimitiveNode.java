package asn1.collect;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

/**
 * Declares no members of its own; everything comes from SimpleTypeMarker.
 */
public interface PrimitiveNode extends SimpleTypeMarker {}
