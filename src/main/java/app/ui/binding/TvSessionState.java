/*
 * Holds the views of the full native ad footer, all handed in through the constructor. Unlike the
 * tab and toast bindings, it has no bind or inflate, so whoever builds it must already have found
 * each view. getRoot returns the NativeAdView itself, and there is no separate root field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The full native ad view of the main screen footer (all screens but 16:9): the ad view with its
 * button, icon in a card, media view, headline and five rating stars.
 */
public final class TvSessionState implements RemoteLayoutBinding {
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final AppCompatButton callToActionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CardView iconCard;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView headlineView;

    /**
     * The rating stars are kept as five separate fields rather than an array, so code that sets a
     * rating has to set star1 through star5 one by one.
     */
    @NonNull
    public final AppCompatImageView star1;

    @NonNull
    public final AppCompatImageView star2;

    @NonNull
    public final AppCompatImageView star3;

    @NonNull
    public final AppCompatImageView star4;

    @NonNull
    public final AppCompatImageView star5;

    /**
     * Stores each argument in the field of the same role. Nothing here checks the arguments beyond
     * the NonNull annotations, which are not enforced at run time.
     */
    public TvSessionState(@NonNull NativeAdView adView, @NonNull AppCompatButton callToActionButton, @NonNull AppCompatImageView iconView, @NonNull CardView iconCard, @NonNull MediaView mediaView, @NonNull TextView headlineView, @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5) {
        this.adView = adView;
        this.callToActionButton = callToActionButton;
        this.iconView = iconView;
        this.iconCard = iconCard;
        this.mediaView = mediaView;
        this.headlineView = headlineView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * Returns the ad view, typed as NativeAdView, so callers holding a RemoteLayoutBinding get the
     * ad view when they ask for the root.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return adView;
    }

}
