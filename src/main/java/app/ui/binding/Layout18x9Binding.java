/*
 * Keeps the views of the 18:9 key pad as fields set once by the constructor. No inflate or bind
 * method exists here, so the caller must find all fifteen views and pass them in. getRoot returns
 * the ConstraintLayout given as rootView, and the fields are never reassigned after construction.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The number keys 0-10 and three separators of the LG key pad, 18:9 layout (fragment_18x9).
 */
public final class Layout18x9Binding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Alias of rootView, filled from the same constructor argument, so the two names always refer
     * to one view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton button0;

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

    @NonNull
    public final AppCompatImageButton button9;

    @NonNull
    public final AppCompatImageButton button10;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    /**
     * Order matters: the root, then buttons 0 to 10, then line1 to line3. The buttons all share
     * one type, as do the lines, so a misordered call compiles and swaps which key each field
     * refers to.
     */
    public Layout18x9Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton button0, @NonNull AppCompatImageButton button1, @NonNull AppCompatImageButton button2, @NonNull AppCompatImageButton button3, @NonNull AppCompatImageButton button4, @NonNull AppCompatImageButton button5, @NonNull AppCompatImageButton button6, @NonNull AppCompatImageButton button7, @NonNull AppCompatImageButton button8, @NonNull AppCompatImageButton button9, @NonNull AppCompatImageButton button10, @NonNull View line1, @NonNull View line2, @NonNull View line3) {
        this.rootView = rootView;
        this.root = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
