package tree.traversal;

import util.collections.CollectionUtils;

import tree.node.MutableTreeNode;

import tree.node.impl.TreeNodeAccess;

import tree.util.ChildrenExtractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Child extractor for MutableTreeNode. A node of any other type throws ClassCastException at the
 * cast.
 */
public final class NodeChildren implements ChildrenExtractor {
    public static final NodeChildren INSTANCE = new NodeChildren();

    @Override
    public final Iterable extract(Object node) {
        MutableTreeNode treeNode = (MutableTreeNode) node;
        int ignored = RemoteConfigHelper.INIT_FLAG;
        Collection rawChildren = ((TreeNodeAccess) treeNode).getChildren();
        
        // Presized because exactly one entry is added per child, in iteration order.
        List parents = new ArrayList(CollectionUtils.capacityOf(rawChildren));
        
        Iterator iterator = rawChildren.iterator();
        while (iterator.hasNext()) {
            MutableTreeNode child = (MutableTreeNode) iterator.next();
            parents.add(((TreeNodeAccess) child).getParent());
        }
        
        return parents;
    }
}
