/*
 * Groups the views of several control-panel layouts into one binding class that stores two bound
 * parts as Objects, controls and header, plus a variant number recording which factory built it.
 * Each factory finds a container view by id inside the root, then finds the required children
 * inside that container and wraps them in a nested binding. It finally binds a second part from
 * the root. A missing view throws a NullPointerException naming the first id that failed. The
 * typed getters only cast controls or header, so each is valid only for the factory that put that
 * type there. MainActivityBinding uses bindWithHeader for its top bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.RemoteLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class ControlPanelBinding implements RemoteLayoutBinding {

    /**
     * What this holds depends on the factory. bind, bindWithButtons and bindWithImageButtons store
     * a BottomBarBinding here, and bindWithHeader's outer binding a BackButtonBinding. Its inner
     * binding stores the header animation here, and inflate the second image.
     */
    public final Object header;

    public final ConstraintLayout root;

    /**
     * What this holds depends on the factory. bind and bindWithButtons store an
     * ActionButtonsBinding here, bindWithImageButtons a NavigationButtonsLayout, and
     * bindWithHeader's outer binding its inner ControlPanelBinding. That inner binding stores the
     * header TextView here, and inflate the first image.
     */
    public final Object controls;

    /**
     * Set by the factories as follows: 1 by bind, 2 by bindWithHeader's outer binding, 3 by its
     * inner header binding, 5 by bindWithButtons, 6 by inflate and 7 by bindWithImageButtons.
     * Checking it tells a caller which getter casts will succeed.
     */
    public final int variant;

    /**
     * Every factory passes the main part second and the bar or trailing view third, matching the
     * controls and header parameters.
     */
    public ControlPanelBinding(ConstraintLayout root, Object controls, Object header, int variant) {
        this.variant = variant;
        this.root = root;
        this.controls = controls;
        this.header = header;
    }

    public static ControlPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated into parent without attaching, so parent only supplies layout parameters and
        // the caller must add the view itself.
        View view = inflater.inflate(2131493013, parent, false);
        // missingId starts at the first id and is advanced just before each later lookup, so the
        // single throw below names whichever lookup failed; when both images are found the binding
        // gets variant 6.
        int missingId = 2131296618;
        AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296618);
        if (firstImage != null) {
            missingId = 2131296675;
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296675);
            if (secondImage != null) {
                return new ControlPanelBinding((ConstraintLayout) view, firstImage, secondImage, 6);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The button row under id 2131297032 must hold five image buttons, looked up inside the row
     * rather than the root. They become an ActionButtonsBinding with 0 as its last argument. The
     * bar under id 2131297281 is then found in the root and bound with BottomBarBinding.bind, and
     * the result has variant 1.
     */
    public static ControlPanelBinding bind(View rootView) {
        View buttonRow = ViewBindings.findChildViewById(rootView, 2131297032);
        if (buttonRow != null) {
            int missingId = 2131296578;
            AppCompatImageButton firstButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296578);
            if (firstButton != null) {
                missingId = 2131296703;
                AppCompatImageButton secondButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296703);
                if (secondButton != null) {
                    missingId = 2131296938;
                    AppCompatImageButton thirdButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296938);
                    if (thirdButton != null) {
                        missingId = 2131297068;
                        AppCompatImageButton fourthButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131297068);
                        if (fourthButton != null) {
                            missingId = 2131297297;
                            AppCompatImageButton fifthButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131297297);
                            if (fifthButton != null) {
                                ActionButtonsBinding actionButtonsBinding = new ActionButtonsBinding((ConstraintLayout) buttonRow, firstButton, secondButton, thirdButton, fourthButton, fifthButton, 0);
                                View bottomBarView = ViewBindings.findChildViewById(rootView, 2131297281);
                                if (bottomBarView != null) {
                                    return new ControlPanelBinding((ConstraintLayout) rootView, actionButtonsBinding, BottomBarBinding.bind(bottomBarView), 1);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297281)));
                            }
                        }
                    }
                }
            }
            // Uses the row's resources and missingId, which holds the id of the button last tried.
            // A missing row or a missing bar is reported by the separate throws that name their
            // own fixed ids.
            throw new NullPointerException("Missing required view with ID: ".concat(buttonRow.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297032)));
    }

    /**
     * Same shape as bind, but with row id 2131297087 and bar id 2131297088 and the same five
     * button ids inside the row. The first button only needs to be an ImageButton, and the five go
     * into a NavigationButtonsLayout instead of an ActionButtonsBinding. The result has variant 7.
     */
    public static ControlPanelBinding bindWithImageButtons(View rootView) {
        View buttonRow = ViewBindings.findChildViewById(rootView, 2131297087);
        if (buttonRow != null) {
            int missingId = 2131296578;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(buttonRow, 2131296578);
            if (imageButton != null) {
                missingId = 2131296703;
                AppCompatImageButton secondButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296703);
                if (secondButton != null) {
                    missingId = 2131296938;
                    AppCompatImageButton thirdButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296938);
                    if (thirdButton != null) {
                        missingId = 2131297068;
                        AppCompatImageButton fourthButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131297068);
                        if (fourthButton != null) {
                            missingId = 2131297297;
                            AppCompatImageButton fifthButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131297297);
                            if (fifthButton != null) {
                                NavigationButtonsLayout navigationButtonsLayout = new NavigationButtonsLayout((ConstraintLayout) buttonRow, imageButton, secondButton, thirdButton, fourthButton, fifthButton);
                                View bottomBarView = ViewBindings.findChildViewById(rootView, 2131297088);
                                if (bottomBarView != null) {
                                    return new ControlPanelBinding((ConstraintLayout) rootView, navigationButtonsLayout, BottomBarBinding.bind(bottomBarView), 7);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297088)));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(buttonRow.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297087)));
    }

    /**
     * Performs exactly the lookups of bind with the same row and bar ids. It differs only in
     * passing 1 instead of 0 as the last ActionButtonsBinding argument and in tagging the result
     * variant 5.
     */
    public static ControlPanelBinding bindWithButtons(View rootView) {
        View buttonRow = ViewBindings.findChildViewById(rootView, 2131297032);
        if (buttonRow != null) {
            int missingId = 2131296578;
            AppCompatImageButton firstButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296578);
            if (firstButton != null) {
                missingId = 2131296703;
                AppCompatImageButton secondButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296703);
                if (secondButton != null) {
                    missingId = 2131296938;
                    AppCompatImageButton thirdButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131296938);
                    if (thirdButton != null) {
                        missingId = 2131297068;
                        AppCompatImageButton fourthButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131297068);
                        if (fourthButton != null) {
                            missingId = 2131297297;
                            AppCompatImageButton fifthButton = (AppCompatImageButton) ViewBindings.findChildViewById(buttonRow, 2131297297);
                            if (fifthButton != null) {
                                ActionButtonsBinding actionButtonsBinding = new ActionButtonsBinding((ConstraintLayout) buttonRow, firstButton, secondButton, thirdButton, fourthButton, fifthButton, 1);
                                View bottomBarView = ViewBindings.findChildViewById(rootView, 2131297281);
                                if (bottomBarView != null) {
                                    return new ControlPanelBinding((ConstraintLayout) rootView, actionButtonsBinding, BottomBarBinding.bind(bottomBarView), 5);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297281)));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(buttonRow.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297032)));
    }

    /**
     * Builds a two-level binding. An inner ControlPanelBinding (variant 3) covers the header
     * container with its text and Lottie animation. An outer one (variant 2) holds that inner
     * binding as controls and, as header, a BackButtonBinding over a second container with one
     * text and two icons. Both containers use text id 2131296526, each searched only within its
     * own container.
     */
    public static ControlPanelBinding bindWithHeader(View rootView) {
        View headerView = ViewBindings.findChildViewById(rootView, 2131296726);
        if (headerView != null) {
            int missingId = 2131296526;
            TextView headerText = (TextView) ViewBindings.findChildViewById(headerView, 2131296526);
            if (headerText != null) {
                // missingId is not advanced before this lookup. If the animation is missing,
                // control falls out of both ifs, and missingId is set to the animation id just
                // before the throw.
                LottieAnimationView headerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(headerView, 2131296730);
                if (headerAnimation != null) {
                    ControlPanelBinding controlPanelBinding = new ControlPanelBinding((ConstraintLayout) headerView, headerText, headerAnimation, 3);
                    View backBarView = ViewBindings.findChildViewById(rootView, 2131297327);
                    if (backBarView != null) {
                        // This lookup also leaves missingId at 2131296526 from the header step, so
                        // a missing back-bar text is reported under that id by the throw below.
                        TextView backBarText = (TextView) ViewBindings.findChildViewById(backBarView, 2131296526);
                        if (backBarText != null) {
                            missingId = 2131297089;
                            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(backBarView, 2131297089);
                            if (firstIcon != null) {
                                missingId = 2131297090;
                                AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(backBarView, 2131297090);
                                if (secondIcon != null) {
                                    return new ControlPanelBinding((ConstraintLayout) rootView, controlPanelBinding, new BackButtonBinding((ConstraintLayout) backBarView, backBarText, firstIcon, secondIcon, 0), 2);
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(backBarView.getResources().getResourceName(missingId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131297327)));
                }
                missingId = 2131296730;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296726)));
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed first: the inflated view for inflate, the bound
        // rootView for the other factories, and the header container for bindWithHeader's inner
        // binding.
        return root;
    }

    /**
     * The touch pad bar of bind, bindWithButtons and bindWithImageButtons: header as the
     * BottomBarBinding those factories put there.
     */
    public BottomBarBinding getTouchPad() {
        // Fails with a ClassCastException on results of inflate or bindWithHeader, whose header is
        // an image or a BackButtonBinding; check for variant 1, 5 or 7 first.
        return (BottomBarBinding) header;
    }

    /** The Roku remote's name for {@link #getTouchPad()}. */
    public BottomBarBinding getRokuTouchPad() {
        return (BottomBarBinding) header;
    }

    /** The back bar of bindWithHeader: header as the BackButtonBinding that factory puts there. */
    public BackButtonBinding getBackBar() {
        return (BackButtonBinding) header;
    }

    /**
     * The inner header binding of bindWithHeader: controls as the ControlPanelBinding (variant 3)
     * that holds the header text and animation.
     */
    public ControlPanelBinding getHeaderPanel() {
        return (ControlPanelBinding) controls;
    }

    /** The header text of the inner binding that bindWithHeader builds (variant 3): controls as a TextView. */
    public TextView getTitleText() {
        return (TextView) controls;
    }

    /** The five action buttons of bind and bindWithButtons: controls as an ActionButtonsBinding. */
    public ActionButtonsBinding getActionButtons() {
        // Fails with a ClassCastException on a bindWithImageButtons result, whose controls is a
        // NavigationButtonsLayout; only variants 1 and 5 hold an ActionButtonsBinding.
        return (ActionButtonsBinding) controls;
    }
}
