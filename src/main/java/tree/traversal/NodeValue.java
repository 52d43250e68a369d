package tree.traversal;

import kotlin.jvm.functions.Function1;

import tree.node.ValueNode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a ValueNode to its value. A null node throws, reported under the name "it".
 */
public final class NodeValue implements Function1 {
    public static final NodeValue INSTANCE = new NodeValue();

    @Override
    public final Object invoke(Object p1) {
        ValueNode node = (ValueNode) p1;
        int ignored = RemoteConfigHelper.INIT_FLAG;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.getValue();
    }
}
