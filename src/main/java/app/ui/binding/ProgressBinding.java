/*
 * Holds the views of the progress popup as fields that the constructor sets once. The class has no
 * inflate or bind method, so the caller must find the five child views and pass them in. getRoot
 * returns the root passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The progress popup of PopupDialog: two circular indicators, a percentage and an icon.
 */
public final class ProgressBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Alias of rootView, taken from the same argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final CircularProgressIndicator trackIndicator;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * progressIndicator and trackIndicator share a type, so passing them in the wrong order
     * compiles and swaps them.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull CircularProgressIndicator progressIndicator, @NonNull CircularProgressIndicator trackIndicator, @NonNull TextView progressText, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.root = rootView;
        this.backgroundView = backgroundView;
        this.progressIndicator = progressIndicator;
        this.trackIndicator = trackIndicator;
        this.progressText = progressText;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
