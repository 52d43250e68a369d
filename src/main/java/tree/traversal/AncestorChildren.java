package tree.traversal;

import util.collections.EmptyIterable;

import tree.node.TreeNode;

import tree.util.ChildrenExtractor;

import java.util.Collection;

/**
 * With useParent, returns the parent's children. Otherwise returns the node's own children.
 */
public final class AncestorChildren implements ChildrenExtractor {
    public final boolean useParent;

    public AncestorChildren(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public final Iterable extract(Object node) {
        TreeNode treeNode = (TreeNode) node;
        TreeNode targetNode = useParent ? (treeNode != null ? treeNode.getParent() : null) : treeNode;
        
        if (targetNode != null) {
            Collection children = targetNode.getChildren();
            if (children != null) {
                return children;
            }
        }
        // A null node, a missing parent or a null child collection all give an empty iterable,
        // never null.
        return EmptyIterable.EMPTY;
    }
}
