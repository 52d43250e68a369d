package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import U6.B_2;
import U6.t0_2;

import f6.b0_2;
import f6.c0_2;
import f6.i_2;

public final class NestedTypeFilter implements Function1 {
    public static final NestedTypeFilter INSTANCE = new NestedTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a t0_2 throws ClassCastException here.
        B_2 type = (t0_2) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        i_2 content = type.w0().j();
        // True only for c0_2 content whose j_3() is a b0_2; null content gives false.
        return content != null && content instanceof c0_2 && ((c0_2) content).j_3() instanceof b0_2;
    }
}
