/*
 * Supplies DFS neighbors for callable descriptors: the descriptors the node overrides, or those of
 * its getOriginal() when useParent is set. A null node, null target or null collection yields an
 * empty list, so the walk stops at that node.
 */
package tree.traversal;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.util.Collection;

public final class AncestorChildren implements DFS.Neighbors {
    /**
     * When true, the search moves through each node's original form, not the node as given.
     */
    public final boolean useParent;

    public AncestorChildren(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public final Iterable getNeighbors(Object node) {
        CallableMemberDescriptor treeNode = (CallableMemberDescriptor) node;
        CallableMemberDescriptor targetNode = useParent ? (treeNode != null ? treeNode.getOriginal() : null) : treeNode;
        
        if (targetNode != null) {
            Collection children = targetNode.getOverriddenDescriptors();
            if (children != null) {
                return children;
            }
        }
        return EmptyList.INSTANCE;
    }
}
