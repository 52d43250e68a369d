/*
 * Binds several small layouts into one class whose first, second and third fields are plain
 * Objects, with variant telling what they hold and how getRoot casts the container. bindButtonRow
 * and bindExpandedGrid both start from a five-button row wrapped in ActionButtonsBinding. They
 * then add either a fragment container or a grid of buttons wrapped in GridButtonsBinding, and end
 * with a BottomBarBinding. bindCard, also reached through bind, binds a CardView with one text and
 * two image views. Every factory checks its children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ldyt.tvremote.free.universal.control.R;
import androidx.viewbinding.ViewBindings;

public final class MultiLayoutBinding implements ViewBinding {

    // Which of the shared layouts this binding was created for
    public final int variant;

    /**
     * A ConstraintLayout in every variant except 0, where bindCard stores a CardView, and 4, which
     * getRoot reads as a LinearLayout.
     */
    @NonNull
    public final ViewGroup container;
    /**
     * Meaning depends on variant: in variant 3, first is the BottomBarBinding, second the
     * FragmentContainerView and third the ActionButtonsBinding; in variant 0, first is an image
     * view and third the TextView.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 2 takes its parameters in the order button, text, image, so the image ends up in
     * second and the text in third.
     */
    public MultiLayoutBinding(ConstraintLayout container, AppCompatButton first, TextView third, AppCompatImageView second) {
        variant = 2;
        this.container = container;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Variant 1, used by ContentPagerBinding for its loading note, where one view is passed both
     * as container and as root.
     */
    public MultiLayoutBinding(ConstraintLayout container, View root, AppCompatImageView icon, TextView title) {
        variant = 1;
        this.container = container;
        this.first = root;
        this.second = icon;
        this.third = title;
    }

    /**
     * Generic constructor used by the static factories; its Object parameters arrive in the order
     * third, second, first, so a call passing (a, b, c) sets third = a, second = b and first = c.
     */
    public MultiLayoutBinding(ViewGroup container, Object third, Object second, Object first, int variant) {
        // The factories pass 0 (bindCard), 3 (bindButtonRow) and 5 (bindExpandedGrid); the two
        // typed constructors fix 1 and 2.
        this.variant = variant;
        this.container = container;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    public static MultiLayoutBinding bindButtonRow(@NonNull View rootView) {
        // The button row is looked up first, and its five buttons are then searched only below it.
        int id = R.id.btn_row;
        View buttonRow = ViewBindings.findChildViewById(rootView, id);
        if (buttonRow != null) {
            // buttonId tracks the current child of the row separately from id, so a failure inside
            // the row is reported through buttonRow's resources with the child's id, and a failure
            // outside it through id.
            int buttonId = 2131296578;
            AppCompatImageButton button1 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
            if (button1 != null) {
                buttonId = 2131296703;
                AppCompatImageButton button2 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                if (button2 != null) {
                    buttonId = 2131296938;
                    AppCompatImageButton button3 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                    if (button3 != null) {
                        buttonId = 2131297068;
                        AppCompatImageButton button4 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                        if (button4 != null) {
                            buttonId = 2131297297;
                            AppCompatImageButton button5 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                            if (button5 != null) {
                                // buttonRow must be a ConstraintLayout for this cast; the last
                                // argument here is 2, while bindExpandedGrid passes 3 for the same
                                // row.
                                ActionButtonsBinding actionButtons = new ActionButtonsBinding((ConstraintLayout) buttonRow,
                                        button1, button2, button3, button4, button5, 2);
                                id = R.id.layout_btn;
                                // id is reused from here on, so if the fragment container or the
                                // bottom bar is missing, the throw just below names that id.
                                FragmentContainerView buttonLayoutContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                if (buttonLayoutContainer != null) {
                                    id = R.id.layout_bottom;
                                    View bottomBarRoot = ViewBindings.findChildViewById(rootView, id);
                                    if (bottomBarRoot != null) {
                                        BottomBarBinding bottomBarBinding = BottomBarBinding.bind(bottomBarRoot);
                                        // Through the generic constructor this stores
                                        // actionButtons in third, the fragment container in second
                                        // and the bottom bar binding in first, tagged variant 3.
                                        return new MultiLayoutBinding((ConstraintLayout) rootView, actionButtons, buttonLayoutContainer, bottomBarBinding, 3);
                                    }
                                }
                                // Reached when layout_btn or layout_bottom is missing, after the
                                // whole button row has already been bound.
                                String missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        }
                    }
                }
            }
            // Reached when any of the five row buttons is missing; buttonId still holds the one
            // that failed.
            String missingId = buttonRow.getResources().getResourceName(buttonId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when btn_row itself is absent, with id still set to R.id.btn_row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiLayoutBinding bindExpandedGrid(@NonNull View rootView) {
        // Same button row as bindButtonRow, followed by a grid of image buttons and views instead
        // of a fragment container.
        int id = R.id.btn_row;
        View buttonRow = ViewBindings.findChildViewById(rootView, id);
        if (buttonRow != null) {
            int buttonId = 2131296578;
            AppCompatImageButton button1 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
            if (button1 != null) {
                buttonId = 2131296703;
                AppCompatImageButton button2 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                if (button2 != null) {
                    buttonId = 2131296938;
                    AppCompatImageButton button3 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                    if (button3 != null) {
                        buttonId = 2131297068;
                        AppCompatImageButton button4 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                        if (button4 != null) {
                            buttonId = 2131297297;
                            AppCompatImageButton button5 = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, buttonId);
                            if (button5 != null) {
                                ActionButtonsBinding actionButtons = new ActionButtonsBinding((ConstraintLayout) buttonRow,
                                        button1, button2, button3, button4, button5, 3);
                                // Grid lookups use gridId against gridLayout, so each of the three
                                // levels (root, row, grid) reports its own missing child.
                                id = R.id.grid_layout;
                                View gridLayout = ViewBindings.findChildViewById(rootView, id);
                                if (gridLayout != null) {
                                    // Fifteen grid children are required: twelve
                                    // AppCompatImageButtons, then three Views, all searched under
                                    // gridLayout in this order.
                                    int gridId = 2131297016;
                                    AppCompatImageButton gridButton1 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                    if (gridButton1 != null) {
                                        gridId = 2131297017;
                                        AppCompatImageButton gridButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                        if (gridButton2 != null) {
                                            gridId = 2131297018;
                                            AppCompatImageButton gridButton3 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                            if (gridButton3 != null) {
                                                gridId = 2131297019;
                                                AppCompatImageButton gridButton4 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                if (gridButton4 != null) {
                                                    gridId = 2131297020;
                                                    AppCompatImageButton gridButton5 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                    if (gridButton5 != null) {
                                                        gridId = 2131297021;
                                                        AppCompatImageButton gridButton6 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                        if (gridButton6 != null) {
                                                            gridId = 2131297022;
                                                            AppCompatImageButton gridButton7 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                            if (gridButton7 != null) {
                                                                gridId = 2131297023;
                                                                AppCompatImageButton gridButton8 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                                if (gridButton8 != null) {
                                                                    gridId = 2131297024;
                                                                    AppCompatImageButton gridButton9 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                                    if (gridButton9 != null) {
                                                                        gridId = 2131297025;
                                                                        AppCompatImageButton gridButton10 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                                        if (gridButton10 != null) {
                                                                            gridId = 2131297031;
                                                                            AppCompatImageButton gridButton11 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                                            if (gridButton11 != null) {
                                                                                gridId = 2131297043;
                                                                                AppCompatImageButton gridButton12 = (AppCompatImageButton) ViewBindings.findChildViewById(gridLayout, gridId);
                                                                                if (gridButton12 != null) {
                                                                                    gridId = 2131297150;
                                                                                    View gridView1 = ViewBindings.findChildViewById(gridLayout, gridId);
                                                                                    if (gridView1 != null) {
                                                                                        gridId = 2131297151;
                                                                                        View gridView2 = ViewBindings.findChildViewById(gridLayout, gridId);
                                                                                        if (gridView2 != null) {
                                                                                            gridId = 2131297152;
                                                                                            View gridView3 = ViewBindings.findChildViewById(gridLayout, gridId);
                                                                                            if (gridView3 != null) {
                                                                                                // gridLayout must be a ConstraintLayout for this
                                                                                                // cast; all fifteen grid children go in as found,
                                                                                                // with a last argument of 1.
                                                                                                GridButtonsBinding gridButtons = new GridButtonsBinding((ConstraintLayout) gridLayout,
                                                                                                        gridButton1, gridButton2, gridButton3, gridButton4,
                                                                                                        gridButton5, gridButton6, gridButton7, gridButton8,
                                                                                                        gridButton9, gridButton10, gridButton11, gridButton12,
                                                                                                        gridView1, gridView2, gridView3, 1);
                                                                                                // The bottom bar is looked up only after the whole
                                                                                                // grid is bound, so a missing grid child is reported
                                                                                                // before a missing bottom bar.
                                                                                                id = R.id.layout_bottom;
                                                                                                View bottomBarRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (bottomBarRoot != null) {
                                                                                                    BottomBarBinding bottomBarBinding = BottomBarBinding.bind(bottomBarRoot);
                                                                                                    // Generic constructor again: third is actionButtons,
                                                                                                    // second gridButtons and first the bottom bar
                                                                                                    // binding, tagged variant 5.
                                                                                                    return new MultiLayoutBinding((ConstraintLayout) rootView, actionButtons, gridButtons, bottomBarBinding, 5);
                                                                                                }
                                                                                                // Only layout_bottom can fail here, since id was
                                                                                                // last set to it.
                                                                                                String missingId = rootView.getResources().getResourceName(id);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Any missing grid child lands here, with gridId naming it.
                                    String missingId = gridLayout.getResources().getResourceName(gridId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }
                                // Reached when grid_layout itself is missing; id was last set to
                                // it.
                                String missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        }
                    }
                }
            }
            String missingId = buttonRow.getResources().getResourceName(buttonId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** MainActivity's name for {@link #bindCard(View)}: binds a saved-TV card. */
    @NonNull
    public static MultiLayoutBinding bind(@NonNull View rootView) {
        // Delegates unchanged, so both names throw the same exception for a missing child.
        return bindCard(rootView);
    }

    public static MultiLayoutBinding bindCard(@NonNull View rootView) {
        // Checks card_icon, data_icon and data_title in turn; card_icon is read as a TextView and
        // the other two as AppCompatImageViews.
        int id = R.id.card_icon;
        TextView cardIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardIcon != null) {
            id = R.id.data_icon;
            AppCompatImageView dataIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dataIcon != null) {
                id = R.id.data_title;
                AppCompatImageView dataTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (dataTitle != null) {
                    // rootView must be a CardView; the generic constructor puts card_icon in
                    // third, data_icon in second and data_title in first, tagged 0 so that getRoot
                    // returns the CardView.
                    return new MultiLayoutBinding((CardView) rootView, cardIcon, dataIcon, dataTitle, 0);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getContainer() {
        // Every case returns the same cast, so calling this on a variant 0 binding, whose
        // container is a CardView, throws ClassCastException; getRoot routes variant 0 elsewhere
        // for that reason.
        switch (variant) {
            case 1:
            case 2:
            case 3:
            default:
                return (ConstraintLayout) container;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 returns the CardView and 4 a LinearLayout; every other value, including
        // unknown ones through default, goes to getContainer and its ConstraintLayout cast.
        switch (variant) {
            case 0:
                return (CardView) container;
            case 1:
            case 2:
            case 3:
            case 5:
            default:
                return getContainer();
            case 4:
                return (LinearLayout) container;
        }
    }
}
