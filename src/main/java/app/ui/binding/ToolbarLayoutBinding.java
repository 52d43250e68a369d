package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Several toolbar layouts share this binding. variant is only recorded, since every layout
 * supplies the same four views.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    // Which of the shared layouts this binding was created for
    public final int variant;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AppCompatImageView iconView,
            @NonNull Toolbar toolbar,
            int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.divider = divider;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The switch has only a default branch, so every variant, known or not, returns root.
        switch (variant) {
            default:
                return root;
        }
    }
}
