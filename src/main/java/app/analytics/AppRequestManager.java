/*
 * Glide RequestManager that makes every builder an AppRequestBuilder through its as override, and
 * stores any plain RequestOptions as AppRequestOptions.
 */
package app.analytics;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder as(Class cls) {
        // asBitmap in the parent builds through as, and asDrawable here calls it directly, which
        // is what makes the casts in those methods hold.
        return new AppRequestBuilder(glide, this, cls, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // asDrawable calls as with Drawable.class, so its result is always an AppRequestBuilder.
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(String str) {
        // The parent's load(String) goes through asDrawable, so the result is an
        // AppRequestBuilder; loadString below returns it with that type declared.
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    protected final synchronized void setRequestOptions(RequestOptions options) {
        // Options of another class are applied onto a new AppRequestOptions before the parent
        // stores them; an AppRequestOptions passes through unchanged.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }

    public final AppRequestBuilder loadString(String model) {
        return (AppRequestBuilder) super.load(model);
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
