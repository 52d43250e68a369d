/*
 * Declares, with no bodies, the operations a codec offers over the node model: yes-or-no checks,
 * child and item access by index, conversions between node kinds, and changes such as clear,
 * flush, reset and attach. Its node parameter types include ConstructedNode and PrimitiveNode,
 * which extend SimpleTypeMarker, and TaggedNode, which extends KotlinTypeMarker, so Kotlin
 * type-model objects pass through it. The interface fixes no call order and no shared state; both
 * belong to implementations.
 */
package asn1.collect;

import cast.CastTypeHost;

import nodes.EncodedNode;
import nodes.Fragment;
import nodes.ListItem;
import nodes.NodeIterator;
import nodes.StreamReader;
import nodes.Value;
import nodes.ValueWrapper;

import scopes.Scope;
import scopes.Span;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface NodeCodec {
  Span resolveSpan(ConstructedNode constructed);

  boolean isMarked(WebCastHost host);

  boolean isContainer(AdPlacement placement);

  boolean isHidden(WebCastHost host);

  boolean isLocked(WebCastHost host);

  boolean sameRange(WebCastHost first, WebCastHost second);

  List listChildren(RemoteConfigHelper helper);

  boolean hasChildren(RemoteConfigHelper helper);

  boolean isPending(WebCastHost host);

  Value readValue(ConstructedNode constructed);

  void clearNode(AdPlacement placement);

  Collection collectRefs(WebCastHost host);

  EncodedNode wrapNode(AdPlacement placement);

  /**
   * Takes a raw ArrayList, so a CheckedItemList can be passed here, and that list's lookups skip
   * elements that are not TypeArgumentMarker.
   */
  Value readList(ArrayList items);

  ConstructedNode toConstructed(AdPlacement placement);

  Fragment getHeader(AdPlacement placement);

  Fragment getFooter(RemoteConfigHelper helper);

  Value getValue(RemoteConfigHelper helper);

  Fragment getTrailer(TaggedNode tagged);

  Scope openScope(AdPlacement placement);

  boolean isAssigned(WebCastHost host);

  NodeSummary buildSummary(ConstructedNode constructed);

  boolean isOptional(RemoteConfigHelper helper);

  boolean isCompatible(ListItem item);

  ValueWrapper wrapValue(RemoteConfigHelper helper);

  boolean isEmpty(AdPlacement placement);

  /**
   * The interface sets no valid range for the index; bounds handling is left to each
   * implementation, as with the other index-taking methods.
   */
  RemoteControlFragment getItemAt(WebCastHost host, int index);

  boolean isDefined(RemoteConfigHelper helper);

  Fragment getBody(RemoteConfigHelper helper);

  List listItems(WebCastHost host);

  boolean containsItem(RemoteControlFragment fragment, WebCastHost host);

  boolean isSealed(RemoteConfigHelper helper);

  NodeOwner findOwner(RemoteControlFragment fragment);

  Fragment getPrefix(PrimitiveNode primitive);

  void flushNode(RemoteConfigHelper helper);

  EncodedNode encodeNode(RemoteConfigHelper helper);

  int countNodes(RemoteConfigHelper helper);

  boolean isAnnotated(RemoteConfigHelper helper);

  boolean isClosed(RemoteConfigHelper helper);

  boolean isNested(ConstructedNode constructed);

  NodeList getChildren(AdPlacement placement);

  ListItem decodeRef(CastTypeHost castHost);

  ListItem getNodeAt(AdPlacement placement, int index);

  boolean isReadable(WebCastHost host);

  int sizeOf(WebCastHost host);

  boolean isWritable(WebCastHost host);

  Collection collectAll(AdPlacement placement);

  boolean isOrdered(AdPlacement placement);

  /**
   * Returns the same type it takes, so the result can be fed back into any AdPlacement method.
   */
  AdPlacement copyNode(AdPlacement placement);

  int lengthOf(NodeList list);

  boolean isConstructed(ConstructedNode constructed);

  /**
   * The only method that takes both an AdPlacement and a WebCastHost; since it returns nothing,
   * its effect shows only through those arguments or the implementation's own state.
   */
  void attachItem(AdPlacement placement, WebCastHost host);

  Fragment getAlignedValue(AdPlacement placement, boolean flag);

  ListItem getRefAt(RemoteConfigHelper helper, int index);

  NodeIterator getIterator(AdPlacement placement);

  boolean isTagged(RemoteConfigHelper helper);

  /**
   * Returns the same type it takes, so calls can be chained on the result.
   */
  RemoteConfigHelper unwrapNode(RemoteConfigHelper helper);

  boolean sameNode(AdPlacement first, AdPlacement second);

  ListItem getEntryAt(NodeList list, int index);

  StreamReader openReader(RemoteConfigHelper helper);

  Fragment getContent(RemoteConfigHelper helper);

  NodeOwner findBy(ListItem item);

  Fragment getSequence(TaggedNode tagged);

  boolean isSet(AdPlacement placement);

  Value readRef(ListItem item);

  void resetNode(AdPlacement placement);
}
