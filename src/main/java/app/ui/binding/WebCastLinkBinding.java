/*
 * Holds the thumbnail, address and quality views of one media link row together with their
 * ConstraintLayout root. All of them are passed in by the constructor, so no lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One media link found on a web page: thumbnail, address and quality.
 */
public final class WebCastLinkBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView qualityText;

    /**
     * rootView fills both rootView and root, so getRoot and the root field give the same layout.
     */
    public WebCastLinkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbnail, @NonNull TextView addressText, @NonNull TextView qualityText, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.thumbnail = thumbnail;
        this.addressText = addressText;
        this.qualityText = qualityText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
