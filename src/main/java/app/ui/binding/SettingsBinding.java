/*
 * One binding class serves three unrelated screens. Each constructor fixes variant at 3, 1 or 0
 * and stores views or nested bindings in slots typed Object or View, so what firstPanel through
 * fourthPanel hold depends on which constructor ran. inflateWebSearch builds the variant 1 binding
 * from the web search layout. inflate builds the variant 0 binding from the device search layout,
 * nesting a NativeAdBinding, a DrawerContentBinding and two ButtonBarBindings. Both factories look
 * views up in a fixed order and throw a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RemoteLayoutBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;
import androidx.annotation.NonNull;

public final class SettingsBinding implements RemoteLayoutBinding {

    /**
     * Typed as Object because variant 3 puts TextViews in these slots, variant 1 a View, TextView,
     * RecyclerView and EditText, and variant 0 nested bindings.
     */
    public final Object firstPanel;
    public final Object secondPanel;
    public final Object thirdPanel;
    public final Object fourthPanel;
    /**
     * Declared as ViewGroup so it can take the ScrollView of variant 3 as well as the
     * ConstraintLayout of the others.
     */
    public final ViewGroup container;

    public final AppCompatImageView icon;
    public final View closeIcon;

    public final View submitButton;
    public final View toolbar;
    /**
     * Set to 3, 1 or 0 by the constructor used; getRoot switches on it to choose how container is
     * returned.
     */
    public final int variant;

    /**
     * Sets variant 3: the container is a ScrollView, and every panel slot as well as toolbar holds
     * a TextView.
     */
    public SettingsBinding(ScrollView container, AppCompatImageView icon, AppCompatImageView closeIcon, AppCompatButton submitButton, TextView firstPanel, TextView secondPanel, TextView thirdPanel, TextView fourthPanel, TextView toolbar) {
        this.variant = 3;
        this.container = container;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.submitButton = submitButton;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.toolbar = toolbar;
    }

    public SettingsBinding(ConstraintLayout container, AppCompatImageView icon, View firstPanel, TextView secondPanel, RecyclerView thirdPanel, ConstraintLayout submitButton, AppCompatEditText fourthPanel, Toolbar toolbar, AppCompatImageView closeIcon) {
        this.variant = 1;
        this.container = container;
        this.icon = icon;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.submitButton = submitButton;
        this.fourthPanel = fourthPanel;
        this.toolbar = toolbar;
        this.closeIcon = closeIcon;
    }

    public SettingsBinding(ConstraintLayout container, NativeAdBinding firstPanel, DrawerContentBinding secondPanel, AppCompatImageView icon, ConstraintLayout submitButton, ButtonBarBinding thirdPanel, ButtonBarBinding fourthPanel, AppCompatImageView closeIcon, Toolbar toolbar) {
        this.variant = 0;
        this.container = container;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.icon = icon;
        this.submitButton = submitButton;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getContainer() {
        // Each branch performs the same cast to ConstraintLayout, so the switch does not change
        // the result.
        switch (variant) {
            case 1: return (ConstraintLayout) container;
            case 2: return (ConstraintLayout) container;
            default: return (ConstraintLayout) container;
        }
    }

    @Override
    public View getRoot() {
        // For variant 3 the ScrollView is returned directly, without going through getContainer's
        // ConstraintLayout cast; every other value goes through getContainer.
        switch (variant) {
            case 1: return getContainer();
            case 2: return getContainer();
            case 3: return (ScrollView) container;
            default: return getContainer();
        }
    }

    /**
     * Typed views of the device search screen (inflate, variant 0) for Kotlin callers, which see
     * the Object fields: the device list panel (secondPanel), the "no TV found" bar (thirdPanel),
     * the offline bar (fourthPanel) and the toolbar.
     */
    public DrawerContentBinding getDeviceList() {
        return (DrawerContentBinding) secondPanel;
    }

    /**
     * Bound from search_retry_bar in inflate; the cast fails for variants 1 and 3, whose
     * thirdPanel is a RecyclerView or a TextView.
     */
    public ButtonBarBinding getRetryBar() {
        return (ButtonBarBinding) thirdPanel;
    }

    /**
     * Bound from search_help_bar in inflate; the cast fails for variants 1 and 3, whose
     * fourthPanel is an EditText or a TextView.
     */
    public ButtonBarBinding getHelpBar() {
        return (ButtonBarBinding) fourthPanel;
    }

    /**
     * Succeeds for variants 0 and 1, which store a Toolbar here; in variant 3 toolbar is a
     * TextView and the cast fails.
     */
    public Toolbar getNavigationToolbar() {
        return (Toolbar) toolbar;
    }

    /**
     * Inflates the web-cast search screen (activity_web_search) with the second constructor: icon
     * is the back key, firstPanel the title, secondPanel the "recent" label, thirdPanel the search
     * history list (rows item_search_history), submitButton the search bar, fourthPanel its text
     * field and closeIcon the key that clears it.
     */
    @NonNull
    public static SettingsBinding inflateWebSearch(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_web_search, null, false);
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Any break skips the return, so the throw after this block receives the id of the lookup
        // that failed.
        missingId: {
            id = R.id.web_search_back;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.web_search_title;
            View title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.web_search_recent;
            TextView recent = ViewBindings.findChildViewById(view, id);
            if (recent == null) {
                break missingId;
            }
            id = R.id.web_search_history;
            RecyclerView history = ViewBindings.findChildViewById(view, id);
            if (history == null) {
                break missingId;
            }
            id = R.id.web_search_bar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(view, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.web_search_input;
            AppCompatEditText input = ViewBindings.findChildViewById(view, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.web_search_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.web_search_clear;
            AppCompatImageView clear = ViewBindings.findChildViewById(view, id);
            if (clear == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout top element, which matches the container
            // parameter type of the variant 1 constructor.
            return new SettingsBinding((ConstraintLayout) view, icon, title, recent, history, searchBar, input, toolbar, clear);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates the device search screen (activity_search_device) and binds it as its third
     * layout: the native ad, the device list panel, two button bars, the icons and the toolbar.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
        View view = inflater.inflate(R.layout.activity_search_device, null, false);
        int id = R.id.search_native_ad;
        View adView = ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            // Each nested binding is created right after its container is found, so its own
            // required views are resolved before the next root-level lookup.
            NativeAdBinding firstPanel = NativeAdBinding.bind(adView);
            id = R.id.search_device_list;
            View listView = ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                DrawerContentBinding secondPanel = DrawerContentBinding.bindDeviceList(listView);
                id = R.id.search_icon;
                AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.search_empty;
                    ConstraintLayout submitButton = ViewBindings.findChildViewById(view, id);
                    if (submitButton != null) {
                        id = R.id.search_retry_bar;
                        View thirdView = ViewBindings.findChildViewById(view, id);
                        if (thirdView != null) {
                            // Both bars go through ButtonBarBinding.bind, so each must be a
                            // ConstraintLayout with a button under R.id.bar_button. A missing
                            // button throws from bind with that id and never reaches the throw
                            // below.
                            ButtonBarBinding thirdPanel = ButtonBarBinding.bind(thirdView);
                            id = R.id.search_help_bar;
                            View fourthView = ViewBindings.findChildViewById(view, id);
                            if (fourthView != null) {
                                ButtonBarBinding fourthPanel = ButtonBarBinding.bind(fourthView);
                                id = R.id.search_close;
                                AppCompatImageView closeIcon = ViewBindings.findChildViewById(view, id);
                                if (closeIcon != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        return new SettingsBinding((ConstraintLayout) view, firstPanel, secondPanel, icon, submitButton, thirdPanel, fourthPanel, closeIcon, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed root-level check, with id naming the last lookup tried. For
        // example, a missing search_close is reported here even though both nested bars were
        // already bound.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
