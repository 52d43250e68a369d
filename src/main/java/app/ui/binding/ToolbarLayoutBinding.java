/*
 * Binds the activity_setting layout: inflate finds setting_row, setting_action and toolbar in that
 * order and stores them with variant 0. It throws a NullPointerException naming the first id not
 * found. getSettingRow and getActionButton return the divider and iconView fields under other
 * names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    // Which of the shared layouts this binding was created for
    public final int variant;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AppCompatImageView iconView,
            @NonNull Toolbar toolbar,
            int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.divider = divider;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every variant returns root; inflate passes 0.
        switch (variant) {
            default:
                return root;
        }
    }

    /** The LG settings screen's name for divider: the settings row it makes clickable. */
    @NonNull
    public View getSettingRow() {
        // The view found at setting_row, kept in the divider field.
        return divider;
    }

    /** The Fire settings screen's name for iconView: the action button it makes clickable. */
    @NonNull
    public AppCompatImageView getActionButton() {
        // The view found at setting_action, kept in iconView.
        return iconView;
    }

    /**
     * Inflates the settings screen (activity_setting) and binds it as variant 0.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast at the
        // return.
        View view = inflater.inflate(R.layout.activity_setting, null, false);
        int id = R.id.setting_row;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.setting_action;
            AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new ToolbarLayoutBinding((ConstraintLayout) view, divider, iconView, toolbar, 0);
                }
            }
        }
        // id holds the last id tried when a nested check fails, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
