package asn1.collect;

/**
 * Declares no members of its own; everything comes from RemoteConfigHelper.
 */
public interface TaggedNode extends RemoteConfigHelper {}
