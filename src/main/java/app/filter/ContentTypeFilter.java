package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import U6.B_2;
import U6.t0_2;

import f6.b0_2;
import f6.c0_2;
import f6.i_2;

public final class ContentTypeFilter implements Function1 {
    public static final ContentTypeFilter INSTANCE = new ContentTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        B_2 type = (t0_2) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        i_2 content = type.w0().j();
        // True for b0_2 or c0_2 content; null or any other content gives false.
        return content != null && (content instanceof b0_2 || content instanceof c0_2);
    }
}
