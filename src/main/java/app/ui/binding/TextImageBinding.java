package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * icon may be null, unlike root and title.
 */
public final class TextImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @Nullable
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    public TextImageBinding(ConstraintLayout root, TextView title, AppCompatImageView icon) {
        this.root = root;
        this.title = title;
        this.icon = icon;
    }

    /**
     * Stores the same fields as the constructor above with the last two parameters swapped; the
     * argument types decide which one runs.
     */
    public TextImageBinding(ConstraintLayout root, AppCompatImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
