/*
 * Binds one of three small layouts that share a container plus four views. Each constructor fixes
 * variant at 3, 2 or 1, and the slots are widened to View so one class can hold an image, a text
 * or a list in the same field. The static inflate builds the favorites layout through the
 * constructor that sets variant 1. getContainer and getRoot both return the container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RemoteLayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemListBinding implements RemoteLayoutBinding {

    public final ConstraintLayout container;

    public final View list;
    public final View header;

    public final AppCompatImageView badge;
    public final View separator;
    /**
     * Set to 3, 2 or 1 by the constructor used, and shows which runtime types header, list and
     * separator hold; for example, list is a RecyclerView only when this is 1.
     */
    public final int variant;

    /**
     * Sets variant 3, in which badge, separator and header are all image views and list is a
     * TextView.
     */
    public ItemListBinding(ConstraintLayout container, AppCompatImageView badge, AppCompatImageView separator, AppCompatImageView header, TextView list) {
        this.variant = 3;
        this.container = container;
        this.badge = badge;
        this.separator = separator;
        this.header = header;
        this.list = list;
    }

    /**
     * Sets variant 2, in which list and header are TextViews and separator may be any View.
     */
    public ItemListBinding(ConstraintLayout container, TextView list, AppCompatImageView badge, View separator, TextView header) {
        this.variant = 2;
        this.container = container;
        this.list = list;
        this.badge = badge;
        this.separator = separator;
        this.header = header;
    }

    public ItemListBinding(ConstraintLayout container, View header, RecyclerView list, ConstraintLayout separator, AppCompatImageView badge) {
        this.variant = 1;
        this.container = container;
        this.header = header;
        this.list = list;
        this.separator = separator;
        this.badge = badge;
    }

    public ConstraintLayout getContainer() {
        return container;
    }

    @Override
    public View getRoot() {
        return container;
    }

    /**
     * Inflates the web favorites page (fragment_web_favorites) and binds it with the list as a
     * RecyclerView (variant 2).
     */
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_web_favorites, parent, false);
        // The view is inflated unattached and then added here, so the returned binding's root is
        // the child, not parent. parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        // The lookups nest and each sets id before searching, so the throw after the ifs names the
        // first missing view. The ConstraintLayout found under web_favorites_empty is stored as
        // separator.
        int id = R.id.web_favorites_header;
        View header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.web_favorites_list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.web_favorites_empty;
                ConstraintLayout separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = R.id.web_favorites_badge;
                    AppCompatImageView badge = ViewBindings.findChildViewById(view, id);
                    if (badge != null) {
                        return new ItemListBinding((ConstraintLayout) view, header, list, separator, badge);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
