package tree.traversal;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flattens a node through DescriptorUtilsKt.overriddenTreeAsSequence with a recursive flag fixed per instance. A null node
 * throws before flattening.
 */
public final class NodeFlattener implements Function1 {
    public final boolean recursive;

    public NodeFlattener(boolean recursive) {
        this.recursive = recursive;
    }

    @Override
    public final Object invoke(Object p1) {
        CallableMemberDescriptor treeNode = (CallableMemberDescriptor) p1;
        Intrinsics.checkNotNull(treeNode);
        return DescriptorUtilsKt.overriddenTreeAsSequence(treeNode, this.recursive);
    }
}
