package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Five views under one root. ControlPanelBinding.bindWithImageButtons builds it from the d-pad
 * row (down, left, ok, right, up, the order of their ids); ConfirmDialog from its own layout, where
 * the fourth view, listA, is the confirm button.
 */
public final class NavigationButtonsLayout implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View navDown;

    @NonNull
    public final View navLeft;

    @NonNull
    public final View navOk;

    @NonNull
    public final View navRight;

    @NonNull
    public final View navUp;

    /** The same view as {@link #navRight}, under the name other callers use. */
    @NonNull
    public final View listA;

    public NavigationButtonsLayout(@NonNull ConstraintLayout rootView, @NonNull View navDown, @NonNull View navLeft, @NonNull View navOk, @NonNull View navRight, @NonNull View navUp) {
        this.rootView = rootView;
        this.root = rootView;
        this.navDown = navDown;
        this.navLeft = navLeft;
        this.navOk = navOk;
        this.navRight = navRight;
        this.navUp = navUp;
        this.listA = navRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
