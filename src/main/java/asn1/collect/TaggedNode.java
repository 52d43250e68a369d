package asn1.collect;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

/**
 * Declares no members of its own; everything comes from KotlinTypeMarker.
 */
public interface TaggedNode extends KotlinTypeMarker {}
