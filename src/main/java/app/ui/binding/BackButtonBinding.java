package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A bar or tile of a label over an image with an overlay: the back bar of a screen header
 * (ControlPanelBinding.bindWithHeader, variant 0) and a photo/video tile of the cast file lists
 * (list_album_item_horizontal, variant 1).
 */
public final class BackButtonBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final AppCompatImageView overlayView;

    @NonNull
    public final AppCompatImageView imageView;

    /** The same view as {@link #rootView}, under the name other callers use. */
    @NonNull
    public final ConstraintLayout backButton;

    /** Which layout built this binding; callers pass it, and it tells which fields hold views. */
    public final int variant;

    public BackButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelView, @NonNull AppCompatImageView overlayView, @NonNull AppCompatImageView imageView, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.labelView = labelView;
        this.overlayView = overlayView;
        this.imageView = imageView;
        this.variant = variant;
        this.backButton = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
