package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The text input dialog (DialogInvoker): an edit field with cancel, close and confirm.
 */
public final class InputDialogBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final AppCompatButton confirmButton;

    /** The same view as {@link #input}, under the name other callers use. */
    @NonNull
    public final AppCompatEditText searchField;

    /** The same view as {@link #confirmButton}, under the name other callers use. */
    @NonNull
    public final AppCompatButton clearButton;

    public InputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View separator, @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatEditText input, @NonNull AppCompatButton confirmButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.separator = separator;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.input = input;
        this.confirmButton = confirmButton;
        this.searchField = input;
        this.clearButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
