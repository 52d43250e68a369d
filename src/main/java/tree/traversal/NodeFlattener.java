package tree.traversal;

import kotlin.jvm.functions.Function1;

import tree.node.TreeNode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flattens a node through RemoteConfigHelper with a recursive flag fixed per instance. A null node
 * throws before flattening.
 */
public final class NodeFlattener implements Function1 {
    public final boolean recursive;

    public NodeFlattener(boolean recursive) {
        this.recursive = recursive;
    }

    @Override
    public final Object invoke(Object p1) {
        TreeNode treeNode = (TreeNode) p1;
        Intrinsics.checkNotNull(treeNode);
        return RemoteConfigHelper.flatten(treeNode, this.recursive);
    }
}
