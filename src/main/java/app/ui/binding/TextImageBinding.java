/*
 * Wraps a ConstraintLayout holding an icon and a text; bind finds history_icon and then name,
 * throwing a NullPointerException that names the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

public final class TextImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @Nullable
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    /**
     * The two constructors take the same three views with icon and title swapped; bind uses the
     * icon-first one.
     */
    public TextImageBinding(ConstraintLayout root, TextView title, AppCompatImageView icon) {
        this.root = root;
        this.title = title;
        this.icon = icon;
    }

    public TextImageBinding(ConstraintLayout root, AppCompatImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binds an icon beside a text (item_search_history).
     */
    @NonNull
    public static TextImageBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the throw names the missing view; the root must be a
        // ConstraintLayout for the cast.
        int id = R.id.history_icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.name;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new TextImageBinding((ConstraintLayout) rootView, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
