/*
 * Holds the root, thumbnail, duration text and name text of one file row, set once by the
 * constructor; the class finds no views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One row of the cast file list (file_item): thumbnail, duration and name.
 */
public final class FileItemBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView thumbView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView nameView;

    /**
     * Stores the views as given; root and rootView both hold the first argument, and getRoot
     * returns it.
     */
    public FileItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbView, @NonNull TextView durationView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.root = rootView;
        this.thumbView = thumbView;
        this.durationView = durationView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
