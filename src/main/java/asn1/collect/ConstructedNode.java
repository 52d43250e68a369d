package asn1.collect;

/**
 * Declares no members of its own; everything comes from AdPlacement.
 */
public interface ConstructedNode extends AdPlacement {}
