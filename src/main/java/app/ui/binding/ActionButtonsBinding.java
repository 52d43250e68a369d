package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The row of five buttons of a control panel (ControlPanelBinding.bind/bindWithButtons,
 * MultiLayoutBinding.bindButtonRow), in the order of their ids: channel down, channel up,
 * previous, volume down, volume up. The int only tells which factory built it.
 */
public final class ActionButtonsBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton actionButton1;

    @NonNull
    public final AppCompatImageButton actionButton2;

    @NonNull
    public final AppCompatImageButton actionButton3;

    @NonNull
    public final AppCompatImageButton actionButton4;

    @NonNull
    public final AppCompatImageButton actionButton5;

    /** The same view as {@link #actionButton1}, under the name other callers use. */
    @NonNull
    public final AppCompatImageButton channelDownButton;

    /** The same view as {@link #actionButton2}, under the name other callers use. */
    @NonNull
    public final AppCompatImageButton channelUpButton;

    /** The same view as {@link #actionButton3}, under the name other callers use. */
    @NonNull
    public final AppCompatImageButton previousButton;

    /** The same view as {@link #actionButton4}, under the name other callers use. */
    @NonNull
    public final AppCompatImageButton volumeDownButton;

    /** The same view as {@link #actionButton5}, under the name other callers use. */
    @NonNull
    public final AppCompatImageButton volumeUpButton;

    public ActionButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton actionButton1, @NonNull AppCompatImageButton actionButton2, @NonNull AppCompatImageButton actionButton3, @NonNull AppCompatImageButton actionButton4, @NonNull AppCompatImageButton actionButton5, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.channelDownButton = actionButton1;
        this.channelUpButton = actionButton2;
        this.previousButton = actionButton3;
        this.volumeDownButton = actionButton4;
        this.volumeUpButton = actionButton5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
