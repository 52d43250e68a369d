/*
 * Holds the views of the remote's key block as fields, so callers can use them directly. The
 * constructor only stores the references it is given, and getRoot returns the block's own
 * ConstraintLayout. Remote16x9Binding and its 18:9 and 20:9 siblings each keep one of these in
 * their buttons field.
 */
package app.remote.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.RemoteLayoutBinding;

/**
 * The key block of the Android TV remote layouts (under R.id.buttons): ten keys, the d-pad image
 * with its two pressed images, and four feedback views.
 */
public final class RemoteButtonsBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton button1;

    @NonNull
    public final AppCompatImageButton button2;

    @NonNull
    public final AppCompatImageButton button3;

    @NonNull
    public final AppCompatImageButton button4;

    @NonNull
    public final AppCompatImageButton button5;

    @NonNull
    public final AppCompatImageButton button6;

    @NonNull
    public final AppCompatImageButton button7;

    @NonNull
    public final AppCompatImageButton button8;

    /**
     * imageView and the two press images are kept as three separate fields; this class does not
     * switch between them.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView pressImage1;

    @NonNull
    public final AppCompatImageView pressImage2;

    @NonNull
    public final View feedbackView;

    @NonNull
    public final View feedbackView2;

    @NonNull
    public final View feedbackView3;

    @NonNull
    public final AppCompatImageButton button9;

    @NonNull
    public final View feedbackView4;

    @NonNull
    public final AppCompatImageButton button10;

    /**
     * The argument order is not the numbering order: button9 comes after feedbackView3 and before
     * feedbackView4, and button10 is last. A caller matching by position must follow this
     * signature. Arguments of the same view type can be swapped with no compile error.
     */
    public RemoteButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton button1, @NonNull AppCompatImageButton button2, @NonNull AppCompatImageButton button3, @NonNull AppCompatImageButton button4, @NonNull AppCompatImageButton button5, @NonNull AppCompatImageButton button6, @NonNull AppCompatImageButton button7, @NonNull AppCompatImageButton button8, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView pressImage1, @NonNull AppCompatImageView pressImage2, @NonNull View feedbackView, @NonNull View feedbackView2, @NonNull View feedbackView3, @NonNull AppCompatImageButton button9, @NonNull View feedbackView4, @NonNull AppCompatImageButton button10) {
        this.rootView = rootView;
        // root and rootView are the same object, and this layout is the key block itself, not the
        // whole screen.
        this.root = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.imageView = imageView;
        this.pressImage1 = pressImage1;
        this.pressImage2 = pressImage2;
        this.feedbackView = feedbackView;
        this.feedbackView2 = feedbackView2;
        this.feedbackView3 = feedbackView3;
        this.button9 = button9;
        this.feedbackView4 = feedbackView4;
        this.button10 = button10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returning the block's layout lets code that holds a RemoteLayoutBinding treat the key
        // block the same way as a whole-screen binding.
        return rootView;
    }

}
