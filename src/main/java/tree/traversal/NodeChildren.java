/*
 * Gives a value parameter's DFS neighbors as the getOriginal() of each parameter it overrides. The
 * walk therefore moves up the override chain through original forms only.
 */
package tree.traversal;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Child extractor for ValueParameterDescriptor. A node of any other type throws ClassCastException at the
 * cast.
 */
public final class NodeChildren implements DFS.Neighbors {
    public static final NodeChildren INSTANCE = new NodeChildren();

    @Override
    public final Iterable getNeighbors(Object node) {
        ValueParameterDescriptor treeNode = (ValueParameterDescriptor) node;
        Collection rawChildren = ((ValueParameterDescriptor) treeNode).getOverriddenDescriptors();
        
        // The list is presized to the collection's size; collectionSizeOrDefault falls back to 10
        // only for a non-Collection. For example, 3 overridden parameters give capacity 3.
        List parents = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawChildren, 10));
        
        Iterator iterator = rawChildren.iterator();
        while (iterator.hasNext()) {
            // Each overridden element is cast too, so an element of another type throws here.
            ValueParameterDescriptor child = (ValueParameterDescriptor) iterator.next();
            parents.add(((ValueParameterDescriptor) child).getOriginal());
        }
        
        return parents;
    }
}
