/*
 * Holds the root and ten buttons of the function bar, set once by the constructor; the class finds
 * no views itself, so the caller must find them and pass them in.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The row of function buttons of the main screen (the function bar), as MainActivity binds it.
 */
public final class DrawerHeaderBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same view as rootView; both come from the one constructor argument.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The first button, listed before button1 through button9.
     */
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatButton button1;

    @NonNull
    public final AppCompatButton button2;

    @NonNull
    public final AppCompatButton button3;

    @NonNull
    public final AppCompatButton button4;

    @NonNull
    public final AppCompatButton button5;

    @NonNull
    public final AppCompatButton button6;

    @NonNull
    public final AppCompatButton button7;

    @NonNull
    public final AppCompatButton button8;

    @NonNull
    public final AppCompatButton button9;

    /**
     * Stores the views as given, with no lookup. Each argument goes to the field of the same name,
     * so the caller's argument order decides which button is which.
     */
    public DrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull AppCompatButton button1, @NonNull AppCompatButton button2, @NonNull AppCompatButton button3, @NonNull AppCompatButton button4, @NonNull AppCompatButton button5, @NonNull AppCompatButton button6, @NonNull AppCompatButton button7, @NonNull AppCompatButton button8, @NonNull AppCompatButton button9) {
        this.rootView = rootView;
        this.root = rootView;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
    }

    /**
     * Returns rootView, the same object as root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
