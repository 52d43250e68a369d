package app.analytics;

import T2.p_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.o_2;
import com.bumptech.glide.q_2;

/**
 * Creates request builders of type AppRequestBuilder.
 */
public final class AppRequestManager extends q_2 {
    @Override
    public final o_2 i(Class cls) {
        return new AppRequestBuilder(r, this, cls, x);
    }

    @Override
    public final o_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final o_2 k() {
        // k calls i with Drawable.class, so its result is always an AppRequestBuilder.
        return (AppRequestBuilder) i(Drawable.class);
    }

    @Override
    public final o_2 n(String str) {
        return (AppRequestBuilder) super.n(str);
    }

    @Override
    public final void q(W2.h_2 options) {
        // Options of any other type are copied into a new AppRequestOptions, so the parent only
        // ever receives AppRequestOptions.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.q(options);
    }

    public final AppRequestBuilder loadString(String model) {
        return (AppRequestBuilder) super.n(model);
    }

    public AppRequestManager(com.bumptech.glide.b_2 glide, T2.h_2 lifecycle, p_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
