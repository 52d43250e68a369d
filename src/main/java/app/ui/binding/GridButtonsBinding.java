/*
 * Holds the root and fifteen child views of the number grid, set once by the constructor. The
 * class finds no views itself, so whoever builds it must pass the views already found.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The number-key grid of the LG remote: keys 0-9, channel list, live TV and three separators.
 */
public final class GridButtonsBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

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
    public final AppCompatImageButton remoteChList;

    @NonNull
    public final AppCompatImageButton remoteLiveTv;

    /**
     * Held as plain View, so callers get no widget-specific methods for the three separators.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Each argument goes to the field of the same name, in the order the parameters list them: ten
     * digit buttons, then the channel list and live TV buttons, then the three separators.
     */
    public GridButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton button0, @NonNull AppCompatImageButton button1, @NonNull AppCompatImageButton button2, @NonNull AppCompatImageButton button3, @NonNull AppCompatImageButton button4, @NonNull AppCompatImageButton button5, @NonNull AppCompatImageButton button6, @NonNull AppCompatImageButton button7, @NonNull AppCompatImageButton button8, @NonNull AppCompatImageButton button9, @NonNull AppCompatImageButton remoteChList, @NonNull AppCompatImageButton remoteLiveTv, @NonNull View view1, @NonNull View view2, @NonNull View view3, int variant) {
        // root and rootView are the same object; either can be used.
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
        // The two non-digit keys come right after the ten digits in the parameter list.
        this.remoteChList = remoteChList;
        this.remoteLiveTv = remoteLiveTv;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Returns the root layout that holds all fifteen views.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
