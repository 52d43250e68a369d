/*
 * Binds a native ad layout whose root is a NativeAdView, looking up ten required children one at a
 * time. It throws a NullPointerException with the resource name as soon as one is missing. The
 * constructor stores each view and keeps the root a second time as adView, so both fields refer to
 * the same object. getRoot returns the root typed as NativeAdView, so callers need no cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ldyt.tvremote.free.universal.control.R;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements RemoteLayoutBinding {
    /**
     * The root as given to bind after its NativeAdView cast; adView refers to the same object.
     */
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final AppCompatButton callToAction;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Found at native_img and read as a CardView, separate from the MediaView found at
     * native_media.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final MediaView media;

    @NonNull
    public final TextView headline;

    @NonNull
    public final AppCompatImageView badge;

    /**
     * imageStart, imageMid, imageEnd and imageExtra come from tv_advertiser, tv_body, tv_price and
     * tv_store, each read as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView imageMid;

    @NonNull
    public final AppCompatImageView imageEnd;

    @NonNull
    public final AppCompatImageView imageExtra;

    /** The ad view itself (the root), under the name the screens' ad listeners use. */
    @NonNull
    public final NativeAdView adView;

    public NativeAdBinding(
        @NonNull NativeAdView rootView,
        @NonNull AppCompatButton callToAction,
        @NonNull View divider,
        @NonNull AppCompatImageView icon,
        @NonNull CardView card,
        @NonNull MediaView media,
        @NonNull TextView headline,
        @NonNull AppCompatImageView badge,
        @NonNull AppCompatImageView imageStart,
        @NonNull AppCompatImageView imageMid,
        @NonNull AppCompatImageView imageEnd,
        @NonNull AppCompatImageView imageExtra
    ) {
        this.rootView = rootView;
        this.callToAction = callToAction;
        this.divider = divider;
        this.icon = icon;
        this.card = card;
        this.media = media;
        this.headline = headline;
        this.badge = badge;
        this.imageStart = imageStart;
        this.imageMid = imageMid;
        this.imageEnd = imageEnd;
        this.imageExtra = imageExtra;
        // adView is assigned the very same object as rootView, so changes through either field
        // affect one view.
        this.adView = rootView;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // Each check here throws in place instead of breaking out of a labeled block, so the first
        // missing id stops binding before any later id is tried.
        int id = R.id.native_bt_action;
        AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (callToAction == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.native_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.native_icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.native_img;
        // These casts assume the exact view classes; a layout that puts another type under one of
        // these ids fails with ClassCastException rather than the NullPointerException below.
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.native_media;
        MediaView media = (MediaView) ViewBindings.findChildViewById(rootView, id);
        if (media == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.native_tv_title;
        TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headline == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_additional_badge;
        AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_advertiser;
        // tv_advertiser is read as an AppCompatImageView and stored as imageStart; the next three
        // ids follow the same pattern.
        AppCompatImageView imageStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageStart == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_body;
        AppCompatImageView imageMid = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageMid == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_price;
        AppCompatImageView imageEnd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageEnd == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_store;
        AppCompatImageView imageExtra = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageExtra == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root itself must be a NativeAdView; that cast runs only after all ten lookups have
        // succeeded.
        return new NativeAdBinding((NativeAdView) rootView, callToAction, divider, icon, card, media, headline, badge, imageStart, imageMid, imageEnd, imageExtra);
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        // The return type is narrowed to NativeAdView; the object is the same as adView.
        return rootView;
    }
}
