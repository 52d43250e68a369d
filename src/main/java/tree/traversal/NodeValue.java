package tree.traversal;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a ValueParameterDescriptor to whether it declares a default value. A null node throws, reported under the name "it".
 */
public final class NodeValue implements Function1 {
    public static final NodeValue INSTANCE = new NodeValue();

    @Override
    public final Object invoke(Object p1) {
        ValueParameterDescriptor node = (ValueParameterDescriptor) p1;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.declaresDefaultValue();
    }
}
