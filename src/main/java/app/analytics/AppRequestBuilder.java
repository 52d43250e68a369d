/*
 * Glide RequestBuilder subclass whose overrides call the parent method and cast the result to
 * AppRequestBuilder, so a chain started from AppRequestManager keeps this runtime type. The casts
 * rely on the parent returning this builder or a clone of it; a parent call that returned another
 * builder type would throw ClassCastException.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class AppRequestBuilder extends RequestBuilder {
    /**
     * The overrides keep the parent's declared return types, so the AppRequestBuilder result is
     * visible to callers only at run time, not to the compiler.
     */
    @Override
    public final BaseRequestOptions centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final RequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    /**
     * Each load overload sets the model to fetch: an arbitrary object, a Uri, an Integer or a
     * String.
     */
    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (AppRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    /**
     * Typed wrappers over placeholder and error, so callers get an AppRequestBuilder back without casting.
     */
    public final AppRequestBuilder placeholderResId(int resId) {
        return (AppRequestBuilder) super.placeholder(resId);
    }

    public final AppRequestBuilder placeholderDrawable(Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    public final AppRequestBuilder errorResId(int resId) {
        return (AppRequestBuilder) super.error(resId);
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    /**
     * The int form takes a resource id and the Drawable form an object; placeholderResId and
     * placeholderDrawable reach the same parent methods.
     */
    @Override
    public final BaseRequestOptions placeholder(int i) {
        return (AppRequestBuilder) super.placeholder(i);
    }

    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Sets the parent's lock flag through its lock() and returns this.
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Sets the target width and height in pixels, in that order.
     */
    @Override
    public final BaseRequestOptions override(int i, int i3) {
        return (AppRequestBuilder) super.override(i, i3);
    }

    @Override
    public final BaseRequestOptions error(int i) {
        return (AppRequestBuilder) super.error(i);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    /**
     * Stores a value for a Glide Option; the value is expected to be of that option's type.
     */
    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.theme(theme);
    }

    /**
     * AppRequestManager.as calls this with its glide, itself, the requested resource class and its
     * context.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
