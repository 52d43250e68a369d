/*
 * Holds the views of the 16:9 remote screen as fields, so callers reach them directly instead of
 * looking each one up. The constructor only stores the references it is given, and getRoot hands
 * back the outer layout for the RemoteLayoutBinding interface.
 */
package app.remote.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.RemoteLayoutBinding;

/**
 * The Android TV remote screen, 16:9 layout (remote_layout): a key, the key block, two icons, a feedback
 * view and the touchpad panel.
 */
public final class Remote16x9Binding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton button0;

    @NonNull
    public final RemoteButtonsBinding buttons;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final View feedbackView;

    @NonNull
    public final ControlPanelBinding controlPanel;

    public Remote16x9Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton button0, @NonNull RemoteButtonsBinding buttons, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull View feedbackView, @NonNull ControlPanelBinding controlPanel) {
        this.rootView = rootView;
        // root is the same ConstraintLayout as rootView, not a child of it, so code reading either
        // field gets the one object.
        this.root = rootView;
        this.button0 = button0;
        this.buttons = buttons;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.feedbackView = feedbackView;
        this.controlPanel = controlPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
