/*
 * Glide RequestOptions subclass that AppRequestManager stores as its request options. Each
 * override calls the parent and casts the result back to AppRequestOptions, so chained option
 * calls keep this runtime type.
 */
package app.analytics;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public final RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * Typed form of apply: merges the other options into this instance and returns it as
     * AppRequestOptions, which is how AppRequestManager converts a plain RequestOptions.
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * autoClone locks the options and flags them, so a later change works on a copy instead of
     * throwing.
     */
    @Override
    public final RequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final RequestOptions clone() {
        // A clone is a separate instance of this same class, so changes to it leave the original
        // alone.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public final RequestOptions placeholder(int i) {
        return (AppRequestOptions) super.placeholder(i);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    /**
     * Once locked, further changes throw unless autoClone was set, in which case they apply to a
     * copy.
     */
    @Override
    public final RequestOptions lock() {
        // Sets the parent's lock flag through its lock() and returns this.
        super.lock();
        return this;
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Target width and height in pixels, in that order.
     */
    @Override
    public final RequestOptions override(int i, int i3) {
        return (AppRequestOptions) super.override(i, i3);
    }

    @Override
    public final RequestOptions error(int i) {
        return (AppRequestOptions) super.error(i);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public final RequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final RequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final RequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public final RequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }
}
