/*
 * Holds the views of one of several layouts in a single type, so callers that share the type read
 * the fields that fit their layout and must treat the rest as null. Two constructors fill it. The
 * six-view one spreads its five later views over named fields by the variant number. The pager one
 * fills only viewpager. The static inflate and bind path always goes through the pager
 * constructor, so a binding built that way has variant 0.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ldyt.tvremote.free.universal.control.R;

/**
 * One class for several small layouts that share a shape: a root with six views. The int of the
 * six-view constructor tells which layout built it, and so which of the named fields hold views:
 * 1, PopupDialog's message popup (backgroundView, message, animationView, three spacers);
 * 3, PopupDialog's rename popup (backgroundView, cancelButton, closeView, nameInput, saveButton,
 * titleView); 5, a row of the device list (backgroundView, iconView, nameView, three views).
 * {@link #inflate} builds the Roku receiver-install screen, a pager under the root.
 * Fields another layout does not have are null.
 */
public final class DeviceNameBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    /**
     * 0 for the pager form; otherwise the number passed by whoever built the six-view form, which
     * picks the set of named fields that get views.
     */
    public final int variant;

    public final View backgroundView;
    public final View message;
    public final View animationView;
    public final View spacerStart;
    public final View spacerMiddle;
    public final View spacerEnd;
    public final View cancelButton;
    public final View closeView;
    public final View nameInput;
    public final View saveButton;
    public final View titleView;
    public final View iconView;
    public final View nameView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final ViewPager2 viewpager;

    /**
     * Each of first to fifth lands in one named field per variant. For example, with variant 3,
     * first becomes cancelButton and fourth becomes saveButton, while message, iconView and the
     * rest stay null. With any variant other than 1, 3 or 5, only rootView, root and
     * backgroundView are set.
     */
    public DeviceNameBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull View first, @NonNull View second,
                             @NonNull View third, @NonNull View fourth, @NonNull View fifth, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.variant = variant;
        this.backgroundView = backgroundView;
        this.message = variant == 1 ? first : null;
        this.animationView = variant == 1 ? second : null;
        this.spacerStart = variant == 1 ? third : null;
        this.spacerMiddle = variant == 1 ? fourth : null;
        this.spacerEnd = variant == 1 ? fifth : null;
        this.cancelButton = variant == 3 ? first : null;
        this.closeView = variant == 3 ? second : null;
        this.nameInput = variant == 3 ? third : null;
        this.saveButton = variant == 3 ? fourth : null;
        this.titleView = variant == 3 ? fifth : null;
        this.iconView = variant == 5 ? first : null;
        this.nameView = variant == 5 ? second : null;
        this.firstView = variant == 5 ? third : null;
        this.secondView = variant == 5 ? fourth : null;
        this.thirdView = variant == 5 ? fifth : null;
        // The six-view form never has a pager.
        this.viewpager = null;
    }

    /**
     * Only the pager is kept; every view field, backgroundView included, is null.
     */
    public DeviceNameBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.root = rootView;
        this.variant = 0;
        this.viewpager = viewpager;
        this.backgroundView = null;
        this.message = null;
        this.animationView = null;
        this.spacerStart = null;
        this.spacerMiddle = null;
        this.spacerEnd = null;
        this.cancelButton = null;
        this.closeView = null;
        this.nameInput = null;
        this.saveButton = null;
        this.titleView = null;
        this.iconView = null;
        this.nameView = null;
        this.firstView = null;
        this.secondView = null;
        this.thirdView = null;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent but without attaching, so the returned view is the layout's own
        // root and still takes its layout params from the parent. When attachToParent is true the
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_roku_receiver_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceNameBinding bind(@NonNull View rootView) {
        // Only the pager is required. The root must be a ConstraintLayout, or the cast below
        // throws ClassCastException.
        int id = R.id.viewpager;
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
            // Names the missing view by its resource name in the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DeviceNameBinding((ConstraintLayout) rootView, viewpager);
    }
}
