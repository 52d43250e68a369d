/*
 * Looks up the guide layout's views by id in one fixed pass and keeps them in final fields, so the
 * guide code can reach each highlighted area, its button, the label and the ad without further
 * lookups. bind checks eighteen ids in order and stops at the first absent one, turning it into a
 * NullPointerException that names that id. Only when all eighteen are found does it build the
 * nested NativeAdBinding from the ad view and call the constructor. The constructor stores its
 * arguments without checks, and root and rootView hold the same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * The guide that walks through the main screen: eight highlighted areas with a button each, a
 * label and the native ad shown with it.
 */
public final class GuideBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The eight area views, in the order bind finds them: progress, header, subtitle, footer,
     * frame, overlay, badge, banner. Each has a matching button field below.
     */
    @NonNull
    public final View progress;

    @NonNull
    public final View header;

    @NonNull
    public final View subtitle;

    @NonNull
    public final View footer;

    @NonNull
    public final View frame;

    @NonNull
    public final View overlay;

    @NonNull
    public final View badge;

    @NonNull
    public final View banner;

    /**
     * One button per area view, named after that view with a Button suffix.
     */
    @NonNull
    public final AppCompatButton progressButton;

    @NonNull
    public final AppCompatButton headerButton;

    @NonNull
    public final AppCompatButton subtitleButton;

    @NonNull
    public final AppCompatButton footerButton;

    @NonNull
    public final AppCompatButton frameButton;

    @NonNull
    public final AppCompatButton overlayButton;

    @NonNull
    public final AppCompatButton badgeButton;

    @NonNull
    public final AppCompatButton bannerButton;

    @NonNull
    public final TextView label;

    /**
     * A nested binding made from the guide_native_ad view, not the view itself; reach the ad's own
     * views through its fields.
     */
    @NonNull
    public final NativeAdBinding nativeAd;

    /**
     * The argument order follows bind: eight areas, eight buttons, the label, then the ad binding.
     * Swapping two arguments of the same type would still compile but bind the wrong views.
     */
    public GuideBinding(@NonNull ConstraintLayout rootView, @NonNull View progress, @NonNull View header, @NonNull View subtitle, @NonNull View footer, @NonNull View frame, @NonNull View overlay, @NonNull View badge, @NonNull View banner, @NonNull AppCompatButton progressButton, @NonNull AppCompatButton headerButton, @NonNull AppCompatButton subtitleButton, @NonNull AppCompatButton footerButton, @NonNull AppCompatButton frameButton, @NonNull AppCompatButton overlayButton, @NonNull AppCompatButton badgeButton, @NonNull AppCompatButton bannerButton, @NonNull TextView label, @NonNull NativeAdBinding nativeAd) {
        this.rootView = rootView;
        this.root = rootView;
        this.progress = progress;
        this.header = header;
        this.subtitle = subtitle;
        this.footer = footer;
        this.frame = frame;
        this.overlay = overlay;
        this.badge = badge;
        this.banner = banner;
        this.progressButton = progressButton;
        this.headerButton = headerButton;
        this.subtitleButton = subtitleButton;
        this.footerButton = footerButton;
        this.frameButton = frameButton;
        this.overlayButton = overlayButton;
        this.badgeButton = badgeButton;
        this.bannerButton = bannerButton;
        this.label = label;
        this.nativeAd = nativeAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it, skipping the
        // return. id then still holds the last id assigned, which is the one not found. For
        // example, if guide_frame is absent, the four lookups before it succeed, id is
        // guide_frame, and the message ends with that view's resource name.
        missingId: {
            // Each lookup searches under rootView, so every id must belong to a descendant of the
            // guide root.
            id = R.id.guide_progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.guide_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.guide_subtitle;
            View subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.guide_footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.guide_frame;
            View frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.guide_overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.guide_badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.guide_banner;
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The buttons are looked up after all eight areas, so a missing area is reported
            // before any missing button.
            id = R.id.guide_progress_button;
            AppCompatButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }
            id = R.id.guide_header_button;
            AppCompatButton headerButton = ViewBindings.findChildViewById(rootView, id);
            if (headerButton == null) {
                break missingId;
            }
            id = R.id.guide_subtitle_button;
            AppCompatButton subtitleButton = ViewBindings.findChildViewById(rootView, id);
            if (subtitleButton == null) {
                break missingId;
            }
            id = R.id.guide_footer_button;
            AppCompatButton footerButton = ViewBindings.findChildViewById(rootView, id);
            if (footerButton == null) {
                break missingId;
            }
            id = R.id.guide_frame_button;
            AppCompatButton frameButton = ViewBindings.findChildViewById(rootView, id);
            if (frameButton == null) {
                break missingId;
            }
            id = R.id.guide_overlay_button;
            AppCompatButton overlayButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayButton == null) {
                break missingId;
            }
            id = R.id.guide_badge_button;
            AppCompatButton badgeButton = ViewBindings.findChildViewById(rootView, id);
            if (badgeButton == null) {
                break missingId;
            }
            id = R.id.guide_banner_button;
            AppCompatButton bannerButton = ViewBindings.findChildViewById(rootView, id);
            if (bannerButton == null) {
                break missingId;
            }
            // The label must be a TextView, or the implicit cast in this assignment throws
            // ClassCastException instead of the missing-view exception.
            id = R.id.guide_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // Only the ad container is checked here; finding its children is left to
            // NativeAdBinding.bind.
            id = R.id.guide_native_ad;
            View nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }
            NativeAdBinding nativeAd = NativeAdBinding.bind(nativeAdView);
            // rootView is cast to ConstraintLayout only after every lookup has succeeded, so a
            // root of another type throws ClassCastException here.
            return new GuideBinding((ConstraintLayout) rootView, progress, header, subtitle, footer, frame, overlay, badge, banner, progressButton, headerButton, subtitleButton, footerButton, frameButton, overlayButton, badgeButton, bannerButton, label, nativeAd);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
